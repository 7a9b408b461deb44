/*
 * Runnable bound to one form at creation. Each run() hands that same form to
 * DocumentListDialog.access$8500, so one instance can be run repeatedly.
 */
package com.jalvenix.network.callbacks;

final class FormRefreshRunnable implements Runnable {
    private final com.codename1.y.z form;

    private FormRefreshRunnable(com.codename1.y.z form) {
        this.form = form;
    }

    public static Runnable create(com.codename1.y.z form) {
        return new FormRefreshRunnable(form);
    }

    @Override
    public void run() {
        DocumentListDialog.access$8500(form);
    }
}
