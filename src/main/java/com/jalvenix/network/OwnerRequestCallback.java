/*
 * A b_2 bound to a ContactForm, a t request, a key and a label; a sends those four plus the
 * received a_2 to ContactForm.access$12500.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.t;

final class OwnerRequestCallback implements b_2 {

    private final ContactForm owner;
    private final t request;
    private final String key;
    private final String label;

    private OwnerRequestCallback(ContactForm owner, t request, String key, String label) {
        this.owner = owner;
        this.request = request;
        this.key = key;
        this.label = label;
    }

    public static b_2 create(ContactForm owner, t request, String key, String label) {
        return new OwnerRequestCallback(owner, request, key, label);
    }

    @Override
    public void a(a_2 callback) {
        ContactForm.access$12500(owner, request, key, label, callback);
    }

}
