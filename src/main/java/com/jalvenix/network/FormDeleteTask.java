/*
 * Defers NetworkCore.access$6700 on a captured ExtendedForm. FormStartTask and FormStopTask hold
 * the same field but call access$10200 and access$9700.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ExtendedForm;

final class FormDeleteTask implements Runnable {
    private final ExtendedForm form;

    private FormDeleteTask(final ExtendedForm form) {
        this.form = form;
    }

    public static Runnable create(final ExtendedForm form) {
        return new FormDeleteTask(form);
    }

    @Override
    public void run() {
        NetworkCore.access$6700(form);
    }
}
