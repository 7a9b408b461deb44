/*
 * Defers ContactForm.runForm with a form, a t value, a c_2 value and three strings, all captured
 * at creation.
 */
package com.jalvenix.network;

import b.a.a.a.c_2;
import com.codename1.y.t;

final class FormTask implements Runnable {
    /**
     * Passed first because runForm is static and needs the instance as an argument.
     */
    private final ContactForm owner;
    private final t form;
    private final c_2 dialog;
    private final String text1;
    private final String text2;
    private final String text3;

    private FormTask(ContactForm owner, t form, c_2 dialog, String text1, String text2, String text3) {
        this.owner = owner;
        this.form = form;
        this.dialog = dialog;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    public static Runnable create(ContactForm owner, t form, c_2 dialog, String text1, String text2, String text3) {
        return new FormTask(owner, form, dialog, text1, text2, text3);
    }

    @Override
    public void run() {
        // The order must match runForm's parameters, since the three strings can be swapped
        // without a compile error.
        ContactForm.runForm(this.owner, this.form, this.dialog, this.text1, this.text2, this.text3);
    }
}
