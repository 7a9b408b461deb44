/*
 * Passes each a_2 event, together with the form captured at creation, to the static
 * ContactForm.handleResult.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ResultCallback implements b_2 {
    private final ContactForm owner;

    private ResultCallback(ContactForm owner) {
        this.owner = owner;
    }

    public static b_2 create(ContactForm owner) {
        return new ResultCallback(owner);
    }

    @Override
    public void a(a_2 event) {
        ContactForm.handleResult(this.owner, event);
    }
}
