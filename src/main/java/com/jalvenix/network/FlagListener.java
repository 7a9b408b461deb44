/*
 * Forwards each a_2 event to CallbackDispatcher.onFlaggedEvent, together with a boolean array and
 * a Runnable fixed at creation.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class FlagListener
implements b_2 {
    /**
     * The array is shared with the creator, so flag values set after create are the ones
     * onFlaggedEvent receives.
     */
    private final boolean[] flags;
    private final Runnable runnable;

    private FlagListener(boolean[] flags, Runnable runnable) {
        this.flags = flags;
        this.runnable = runnable;
    }

    public static b_2 create(boolean[] flags, Runnable runnable) {
        return new FlagListener(flags, runnable);
    }

    @Override
    public void a(a_2 event) {
        CallbackDispatcher.onFlaggedEvent(this.flags, this.runnable, event);
    }
}
