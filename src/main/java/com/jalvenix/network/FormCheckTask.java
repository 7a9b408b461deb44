/*
 * Defers a single-form NetworkCore call. create captures the form, and run passes it on, so
 * repeated runs reuse that same form.
 */
package com.jalvenix.network;

/**
 * Runnable that hands its captured form to {@link NetworkCore}.
 */
final class FormCheckTask implements Runnable {
    private final com.jalvenix.network.callbacks.ExtendedForm form;

    private FormCheckTask(com.jalvenix.network.callbacks.ExtendedForm newForm) {
        form = newForm;
    }

    /**
     * Returns a new task on each call; the form is stored as given, including null.
     */
    public static Runnable create(com.jalvenix.network.callbacks.ExtendedForm target) {
        return new FormCheckTask(target);
    }

    @Override
    public void run() {
        NetworkCore.access$4700(form);
    }
}
