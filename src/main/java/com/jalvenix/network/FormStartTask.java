/*
 * Defers NetworkCore.access$10200 on one ExtendedForm captured at creation. Each create call makes
 * its own task, so tasks for different forms never share state.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ExtendedForm;

final class FormStartTask implements Runnable {
    private final ExtendedForm form;

    private FormStartTask(final ExtendedForm form) {
        this.form = form;
    }

    public static Runnable create(final ExtendedForm form) {
        return new FormStartTask(form);
    }

    @Override
    public void run() {
        NetworkCore.access$10200(form);
    }
}
