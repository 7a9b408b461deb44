/*
 * Defers NetworkCore.access$9700 on one captured ExtendedForm. The field is final, so the task
 * always acts on the form it was built with.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ExtendedForm;

final class FormStopTask implements Runnable {
    private final ExtendedForm form;

    private FormStopTask(final ExtendedForm form) {
        this.form = form;
    }

    public static Runnable create(final ExtendedForm form) {
        return new FormStopTask(form);
    }

    @Override
    public void run() {
        NetworkCore.access$9700(form);
    }
}
