/*
 * Casts each value received through a(Object) to ac and passes it, with the wrapped m, to
 * NetworkClient.forwardData.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.z.m;

final class DataForwarder
implements m {
    private final m callback;

    private DataForwarder(m callback) {
        this.callback = callback;
    }

    public static m create(m callback) {
        return new DataForwarder(callback);
    }

    @Override
    public void a(Object object) {
        NetworkClient.forwardData(this.callback, (ac)object);
    }
}
