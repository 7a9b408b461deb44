/*
 * Captures a b_2 listener, an int index, a DialogUtil and an inner m. When a is called, it casts
 * the value to c_2 and forwards all five to NetworkCache.access$6300.
 */
package com.jalvenix.network;

import com.codename1.m.b.c_2;
import com.codename1.y.b.b_2;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.DialogUtil;

final class ConfiguredHandler implements m {
    private final b_2 listener;
    private final int index;
    private final DialogUtil descriptor;
    private final m handler;

    private ConfiguredHandler(b_2 listener, int index, DialogUtil descriptor, m handler) {
        this.listener = listener;
        this.index = index;
        this.descriptor = descriptor;
        this.handler = handler;
    }

    public static m create(b_2 listener, int index, DialogUtil descriptor, m handler) {
        return new ConfiguredHandler(listener, index, descriptor, handler);
    }

    @Override
    public void a(Object value) {
        // A non-null value that is not a c_2 throws ClassCastException here; null is forwarded as
        // is.
        NetworkCache.access$6300(listener, index, descriptor, handler, (c_2) value);
    }
}
