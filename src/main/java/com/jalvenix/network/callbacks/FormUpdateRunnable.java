/*
 * Runnable bound to one form at creation. Each run() hands that same form to
 * DocumentListDialog.access$3400, so it can be rerun.
 */
package com.jalvenix.network.callbacks;

final class FormUpdateRunnable implements Runnable {
    private final com.codename1.y.z form;

    private FormUpdateRunnable(com.codename1.y.z form) {
        this.form = form;
    }

    public static Runnable create(com.codename1.y.z form) {
        return new FormUpdateRunnable(form);
    }

    @Override
    public void run() {
        DocumentListDialog.access$3400(form);
    }
}
