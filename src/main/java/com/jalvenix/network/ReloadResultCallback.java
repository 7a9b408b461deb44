/*
 * Keeps a ContactForm and, when a is called, passes it with the a_2 result to
 * ContactForm.reloadItems. No call is made at creation.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ReloadResultCallback implements b_2 {
    private final ContactForm dispatcher;

    private ReloadResultCallback(ContactForm dispatcher) {
        this.dispatcher = dispatcher;
    }

    public static b_2 create(ContactForm dispatcher) {
        return new ReloadResultCallback(dispatcher);
    }

    @Override
    public void a(a_2 result) {
        ContactForm.reloadItems(this.dispatcher, result);
    }
}
