/*
 * Holds a boolean array and a Runnable, and on a forwards them with its argument to
 * CallbackDispatcher.access$5700.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class BooleanFlagCallback implements b_2 {
    /**
     * Stored by reference, not copied, so the creator and the call target share one array.
     */
    private final boolean[] flags;
    private final Runnable onDone;

    private BooleanFlagCallback(boolean[] flags, Runnable onDone) {
        this.flags = flags;
        this.onDone = onDone;
    }

    public static b_2 create(boolean[] flags, Runnable onDone) {
        return new BooleanFlagCallback(flags, onDone);
    }

    @Override
    public void a(a_2 response) {
        CallbackDispatcher.access$5700(flags, onDone, response);
    }
}
