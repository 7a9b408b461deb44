/*
 * Implements b_2 for one t: each call to a passes the t bound at creation, then its own argument,
 * to ContactForm.access$12700.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.t;

final class ContactRequestCallback implements b_2 {

    private final t request;

    private ContactRequestCallback(t request) {
        this.request = request;
    }

    /**
     * Each call builds a new callback, so each t keeps its own.
     */
    public static b_2 create(t request) {
        return new ContactRequestCallback(request);
    }

    @Override
    public void a(a_2 callback) {
        ContactForm.access$12700(request, callback);
    }
}
