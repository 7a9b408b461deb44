/*
 * Casts each received value to ac and forwards it, with the wrapped m, to
 * NetworkClient.forwardData, exactly as DataForwarder and ValueForwarder do.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.z.m;

final class ForwardCallback
implements m {
    private final m callback;

    private ForwardCallback(m callback) {
        this.callback = callback;
    }

    public static m create(m callback) {
        return new ForwardCallback(callback);
    }

    @Override
    public void a(Object object) {
        NetworkClient.forwardData(this.callback, (ac)object);
    }
}
