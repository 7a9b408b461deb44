/*
 * Casts each incoming Object to String and passes it, with the stored AvatarHolder, to
 * ContactForm.handleString. A null passes the cast, and other types throw.
 */
package com.jalvenix.network;

import com.codename1.z.m;
import com.jalvenix.network.model.AvatarHolder;

final class StringResultHandler2 implements m {
    private final AvatarHolder store;

    private StringResultHandler2(AvatarHolder store) {
        this.store = store;
    }

    public static m create(AvatarHolder store) {
        return new StringResultHandler2(store);
    }

    @Override
    public void a(Object value) {
        ContactForm.handleString(this.store, (String) value);
    }
}
