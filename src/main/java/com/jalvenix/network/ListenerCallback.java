/*
 * Wraps one m and, whenever a is called, forwards it together with that call's argument to
 * CsvMemberTransfer.access$4100.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.z.m;

final class ListenerCallback implements b_2 {
    private final m listener;

    private ListenerCallback(m listener) {
        this.listener = listener;
    }

    public static b_2 create(m listener) {
        return new ListenerCallback(listener);
    }

    @Override
    public void a(a_2 response) {
        CsvMemberTransfer.access$4100(listener, response);
    }
}
