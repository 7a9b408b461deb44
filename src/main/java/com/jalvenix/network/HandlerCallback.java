/*
 * Wraps one m handler so that each a(a_2) call hands both the handler and the argument to
 * NetworkManager.access$9600.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.z.m;

final class HandlerCallback implements b_2 {
    private final m handler;

    private HandlerCallback(m handler) {
        this.handler = handler;
    }

    public static b_2 create(m handler) {
        return new HandlerCallback(handler);
    }

    @Override
    public void a(a_2 param) {
        NetworkManager.access$9600(handler, param);
    }
}
