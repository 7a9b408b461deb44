/*
 * Captures a ContactForm, a t request and two strings, and each call to a forwards them with the
 * given a_2 to ContactForm.access$12600.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.t;

final class OwnerRetryCallback implements b_2 {

    private final ContactForm owner;
    private final t request;
    private final String key;
    private final String label;

    private OwnerRetryCallback(ContactForm owner, t request, String key, String label) {
        this.owner = owner;
        this.request = request;
        this.key = key;
        this.label = label;
    }

    /**
     * Key and label are both Strings, so swapping them at the call site still type-checks but
     * changes what is forwarded.
     */
    public static b_2 create(ContactForm owner, t request, String key, String label) {
        return new OwnerRetryCallback(owner, request, key, label);
    }

    @Override
    public void a(a_2 callback) {
        ContactForm.access$12600(owner, request, key, label, callback);
    }

}
