/*
 * Has the same fields and cast as FlagsCallback but routes to NetworkCache.updateFlags instead of
 * applyFlags. The boolean array is kept by reference, so the creator and updateFlags see each
 * other's writes to it.
 */
package com.jalvenix.network;

final class FlagsUpdateCallback implements com.codename1.z.m {
    private final boolean[] flags;
    private final com.jalvenix.network.callbacks.ExtendedForm page;

    private FlagsUpdateCallback(boolean[] flags,
                                com.jalvenix.network.callbacks.ExtendedForm page) {
        this.flags = flags;
        this.page = page;
    }

    public static com.codename1.z.m create(boolean[] flags,
                                           com.jalvenix.network.callbacks.ExtendedForm page) {
        return new FlagsUpdateCallback(flags, page);
    }

    @Override
    public void a(Object value) {
        NetworkCache.updateFlags(this.flags, this.page,
                (com.codename1.y.b.a_2) value);
    }
}
