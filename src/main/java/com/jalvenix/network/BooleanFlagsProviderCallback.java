/*
 * Stores a Boolean array and a StatusBar and, when a receives an a_2, casts it to
 * com.codename1.m.r and hands all three to NetworkService.runBooleanFlagsProvider.
 */
package com.jalvenix.network;

import com.codename1.m.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.StatusBar;

final class BooleanFlagsProviderCallback implements b_2 {
    private final Boolean[] flags;
    private final StatusBar provider;

    private BooleanFlagsProviderCallback(Boolean[] flags, StatusBar provider) {
        this.flags = flags;
        this.provider = provider;
    }

    public static b_2 create(Boolean[] flags, StatusBar provider) {
        return new BooleanFlagsProviderCallback(flags, provider);
    }

    @Override
    public void a(a_2 result) {
        // The cast throws ClassCastException if the argument is not an instance of that r type.
        NetworkService.runBooleanFlagsProvider(flags, provider, (r) result);
    }
}
