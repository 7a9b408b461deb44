/*
 * Implements b_2 by forwarding each argument of a, cast to r, together with the captured Boolean
 * array to NetworkCore.access$6800.
 */
package com.jalvenix.network;

import com.codename1.m.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class CoreBooleanCallback implements b_2 {
    private final Boolean[] flags;

    private CoreBooleanCallback(final Boolean[] flags) {
        this.flags = flags;
    }

    public static b_2 create(final Boolean[] flags) {
        return new CoreBooleanCallback(flags);
    }

    @Override
    public void a(final a_2 event) {
        // The cast throws ClassCastException when the argument is not an r.
        NetworkCore.access$6800(flags, (r) event);
    }
}
