/*
 * Defers NetworkCore.access$9600 with a String and an ExtendedForm, passing them in that order.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ExtendedForm;

final class FormTextTask implements Runnable {
    /**
     * Fixed at creation, so passing a different string needs a new task.
     */
    private final String text;
    private final ExtendedForm form;

    private FormTextTask(final String text, final ExtendedForm form) {
        this.text = text;
        this.form = form;
    }

    public static Runnable create(final String text, final ExtendedForm form) {
        return new FormTextTask(text, form);
    }

    @Override
    public void run() {
        NetworkCore.access$9600(text, form);
    }
}
