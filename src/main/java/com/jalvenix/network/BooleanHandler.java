/*
 * Adapts the a_2 callback so that each call to a passes the captured Boolean array and the
 * received c_2 to NetworkCore.access$6900.
 */
package com.jalvenix.network;

import com.codename1.m.b.a_2;
import com.codename1.m.b.c_2;

final class BooleanHandler implements a_2 {
    /**
     * Stored by reference, so the handler and its creator share the same elements.
     */
    private final Boolean[] flags;

    private BooleanHandler(final Boolean[] flags) {
        this.flags = flags;
    }

    public static a_2 create(final Boolean[] flags) {
        return new BooleanHandler(flags);
    }

    @Override
    public void a(final c_2 data) {
        NetworkCore.access$6900(flags, data);
    }
}
