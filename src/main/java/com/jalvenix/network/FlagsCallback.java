/*
 * Adapts a one-argument callback to NetworkCache.applyFlags. The received Object is cast to a_2
 * and passed with the captured flags array and page. A value of any other type makes the cast
 * throw ClassCastException.
 */
package com.jalvenix.network;

final class FlagsCallback implements com.codename1.z.m {
    private final boolean[] flags;
    private final com.jalvenix.network.callbacks.ExtendedForm page;

    private FlagsCallback(boolean[] flags,
                          com.jalvenix.network.callbacks.ExtendedForm page) {
        this.flags = flags;
        this.page = page;
    }

    public static com.codename1.z.m create(boolean[] flags,
                                           com.jalvenix.network.callbacks.ExtendedForm page) {
        return new FlagsCallback(flags, page);
    }

    @Override
    public void a(Object value) {
        NetworkCache.applyFlags(this.flags, this.page,
                (com.codename1.y.b.a_2) value);
    }
}
