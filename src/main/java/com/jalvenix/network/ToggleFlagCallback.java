/*
 * Adapts b_2 to the static NetworkRequestHandler.toggleFlag, passing a captured boolean array, an
 * r listener and the a_2 response.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ToggleFlagCallback implements b_2 {

    /**
     * Kept by reference, so any element toggleFlag writes stays visible to every holder of the
     * array, including across later calls.
     */
    private final boolean[] flags;

    private final r listener;

    private ToggleFlagCallback(final boolean[] flags, final r listener) {
        super();

        this.flags = flags;
        this.listener = listener;
    }

    public static b_2 create(final boolean[] flags, final r listener) {
        return new ToggleFlagCallback(flags, listener);
    }

    @Override
    public void a(final a_2 response) {
        NetworkRequestHandler.toggleFlag(this.flags, this.listener, response);
    }
}
