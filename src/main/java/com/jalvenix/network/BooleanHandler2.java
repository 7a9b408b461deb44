/*
 * Adapts an m callback to NetworkRequestHandler: the Object passed to a is cast to Boolean and
 * given to processBoolean on the captured manager.
 */
package com.jalvenix.network;

import com.codename1.z.m;

final class BooleanHandler2 implements m {

    private final NetworkRequestHandler manager;

    private BooleanHandler2(final NetworkRequestHandler manager) {
        super();

        this.manager = manager;
    }

    public static m create(final NetworkRequestHandler manager) {
        return new BooleanHandler2(manager);
    }

    @Override
    public void a(final Object result) {
        // A result that is not a Boolean fails the cast, and processBoolean never runs.
        this.manager.processBoolean((Boolean) result);
    }
}
