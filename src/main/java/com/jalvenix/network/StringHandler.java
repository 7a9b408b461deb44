/*
 * On a, casts the value to String and passes it with the captured NetworkRequestHandler to
 * NetworkRequestHandler.access$4200; a non-String value throws ClassCastException.
 */
package com.jalvenix.network;

import com.codename1.z.m;

final class StringHandler implements m {
    private final NetworkRequestHandler network;

    private StringHandler(NetworkRequestHandler network) {
        this.network = network;
    }

    public static m create(NetworkRequestHandler network) {
        return new StringHandler(network);
    }

    @Override
    public void a(Object value) {
        NetworkRequestHandler.access$4200(network, (String) value);
    }
}
