package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

/**
 * Callback that routes the event, flags and follow-up task to access$3700 on
 * {@link CallbackDispatcher}.
 */
final class FlagsResultCallback2 implements b_2 {
    private final boolean[] flags;
    private final Runnable onDone;

    /**
     * The flags array is shared by reference with the creator.
     */
    private FlagsResultCallback2(boolean[] flags, Runnable onDone) {
        this.flags = flags;
        this.onDone = onDone;
    }

    public static b_2 create(boolean[] flags, Runnable onDone) {
        return new FlagsResultCallback2(flags, onDone);
    }

    @Override
    public void a(a_2 evt) {
        // Same as FlagsResultCallback, except that it targets access$3700 on CallbackDispatcher.
        CallbackDispatcher.access$3700(flags, onDone, evt);
    }
}
