/*
 * Casts each received value to ac and forwards it, with the wrapped m, to
 * NetworkClient.forwardData; a non-ac value throws ClassCastException first.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.z.m;

final class ValueForwarder
implements m {
    private final m callback;

    private ValueForwarder(m callback) {
        this.callback = callback;
    }

    public static m create(m callback) {
        return new ValueForwarder(callback);
    }

    @Override
    public void a(Object object) {
        NetworkClient.forwardData(this.callback, (ac)object);
    }
}
