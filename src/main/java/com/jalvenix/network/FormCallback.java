/*
 * Forwards each a_2 event to ContactForm.handleForm after casting it to com.codename1.m.r. An
 * event of another type fails with ClassCastException.
 */
package com.jalvenix.network;

import com.codename1.m.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.StatusBar;

final class FormCallback implements b_2 {
    /**
     * Shared by reference with the code that created this callback.
     */
    private final Boolean[] flags;
    private final StatusBar form;

    private FormCallback(Boolean[] flags, StatusBar form) {
        this.flags = flags;
        this.form = form;
    }

    public static b_2 create(Boolean[] flags, StatusBar form) {
        return new FormCallback(flags, form);
    }

    @Override
    public void a(a_2 event) {
        ContactForm.handleForm(this.flags, this.form, (r) event);
    }
}
