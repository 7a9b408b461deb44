/*
 * Holds a NetworkRequestHandler and, when a is called, passes it with that argument to
 * NetworkRequestHandler.access$4000.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class WrapperResponseCallback implements b_2 {
    private final NetworkRequestHandler owner;

    private WrapperResponseCallback(NetworkRequestHandler owner) {
        this.owner = owner;
    }

    public static b_2 create(NetworkRequestHandler owner) {
        return new WrapperResponseCallback(owner);
    }

    @Override
    public void a(a_2 response) {
        NetworkRequestHandler.access$4000(owner, response);
    }
}
