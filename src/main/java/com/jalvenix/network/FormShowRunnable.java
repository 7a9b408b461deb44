/*
 * Each run passes the form captured by create to CallbackDispatcher.showForm, so repeated runs
 * always use that same form.
 */
package com.jalvenix.network;

final class FormShowRunnable implements Runnable {
    private final com.codename1.y.z form;

    private FormShowRunnable(com.codename1.y.z form) {
        this.form = form;
    }

    public static Runnable create(com.codename1.y.z form) {
        return new FormShowRunnable(form);
    }

    @Override
    public void run() {
        CallbackDispatcher.showForm(form);
    }
}
