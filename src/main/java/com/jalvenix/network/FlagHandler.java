/*
 * Keeps a boolean array and an ay array. On a, it casts the value to ResponseEvent and passes all
 * three to NetworkCache.access$5900; both arrays are shared, not copied.
 */
package com.jalvenix.network;

import com.codename1.y.ay;
import com.codename1.z.m;
import com.jalvenix.network.model.ResponseEvent;

final class FlagHandler implements m {
    private final boolean[] flags;
    private final ay[] items;

    private FlagHandler(boolean[] flags, ay[] items) {
        this.flags = flags;
        this.items = items;
    }

    public static m create(boolean[] flags, ay[] items) {
        return new FlagHandler(flags, items);
    }

    @Override
    public void a(Object value) {
        NetworkCache.access$5900(flags, items, (ResponseEvent) value);
    }
}
