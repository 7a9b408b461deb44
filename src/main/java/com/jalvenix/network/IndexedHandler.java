/*
 * On a, casts the value to ResponseEvent and forwards it, together with the index, DialogUtil and
 * inner m captured at create, to NetworkCache.access$6000.
 */
package com.jalvenix.network;

import com.codename1.z.m;
import com.jalvenix.network.model.ResponseEvent;
import com.jalvenix.network.callbacks.DialogUtil;

final class IndexedHandler implements m {
    private final int index;
    private final DialogUtil descriptor;
    private final m handler;

    private IndexedHandler(int index, DialogUtil descriptor, m handler) {
        this.index = index;
        this.descriptor = descriptor;
        this.handler = handler;
    }

    public static m create(int index, DialogUtil descriptor, m handler) {
        return new IndexedHandler(index, descriptor, handler);
    }

    @Override
    public void a(Object value) {
        // The cast lets null through but throws ClassCastException for any other non-ResponseEvent
        // value.
        NetworkCache.access$6000(index, descriptor, handler, (ResponseEvent) value);
    }
}
