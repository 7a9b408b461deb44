/*
 * Adapts an m callback to NetworkRequestHandler: a casts its Object argument to Boolean and passes
 * it to updateConnectivity on the manager captured at creation.
 */
package com.jalvenix.network;

import com.codename1.z.m;

final class ConnectivityHandler implements m {

    private final NetworkRequestHandler manager;

    private ConnectivityHandler(final NetworkRequestHandler manager) {
        super();

        this.manager = manager;
    }

    public static m create(final NetworkRequestHandler manager) {
        return new ConnectivityHandler(manager);
    }

    @Override
    public void a(final Object result) {
        // A non-Boolean argument throws ClassCastException at the cast, and updateConnectivity is
        // not called.
        this.manager.updateConnectivity((Boolean) result);
    }
}
