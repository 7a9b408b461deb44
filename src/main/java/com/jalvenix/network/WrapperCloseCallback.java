/*
 * Holds a NetworkRequestHandler and, when a is called, passes it with that argument to
 * NetworkRequestHandler.access$4100.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class WrapperCloseCallback implements b_2 {
    private final NetworkRequestHandler owner;

    private WrapperCloseCallback(NetworkRequestHandler owner) {
        this.owner = owner;
    }

    public static b_2 create(NetworkRequestHandler owner) {
        return new WrapperCloseCallback(owner);
    }

    @Override
    public void a(a_2 response) {
        NetworkRequestHandler.access$4100(owner, response);
    }
}
