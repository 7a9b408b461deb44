/*
 * Runnable bound to one form at creation. Each run() hands that same form to
 * DocumentListDialog.access$7700, so it can be rerun.
 */
package com.jalvenix.network.callbacks;

final class FormRunnable implements Runnable {
    private final com.codename1.y.z form;

    private FormRunnable(com.codename1.y.z form) {
        this.form = form;
    }

    public static Runnable create(com.codename1.y.z form) {
        return new FormRunnable(form);
    }

    @Override
    public void run() {
        DocumentListDialog.access$7700(form);
    }
}
