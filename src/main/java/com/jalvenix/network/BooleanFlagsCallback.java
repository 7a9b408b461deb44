/*
 * Binds a boolean array and an r value to a b_2, so that a later call to a passes both, with the
 * a_2 it receives, to NetworkService.runBooleanFlags.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;

final class BooleanFlagsCallback implements b_2 {
    /**
     * Kept by reference, not copied, so the creator and the callee share the same elements.
     */
    private final boolean[] flags;
    private final r resource;

    private BooleanFlagsCallback(boolean[] flags, r resource) {
        this.flags = flags;
        this.resource = resource;
    }

    public static b_2 create(boolean[] flags, r resource) {
        return new BooleanFlagsCallback(flags, resource);
    }

    @Override
    public void a(a_2 result) {
        NetworkService.runBooleanFlags(flags, resource, result);
    }
}
