/*
 * Adapts an m callback to NetworkRequestHandler: the a override casts its Object argument to
 * Boolean and hands it to updateAuth on the manager captured at creation.
 */
package com.jalvenix.network;

import com.codename1.z.m;

final class AuthStateHandler implements m {

    private final NetworkRequestHandler manager;

    private AuthStateHandler(final NetworkRequestHandler manager) {
        super();

        this.manager = manager;
    }

    public static m create(final NetworkRequestHandler manager) {
        return new AuthStateHandler(manager);
    }

    @Override
    public void a(final Object result) {
        // A non-Boolean argument throws ClassCastException here, before updateAuth is reached.
        this.manager.updateAuth((Boolean) result);
    }
}
