package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

/**
 * Callback that routes the event, flags and follow-up task to access$3600 on
 * {@link CallbackDispatcher}.
 */
final class FlagsResultCallback implements b_2 {
    private final boolean[] flags;
    private final Runnable onDone;

    /**
     * The flags array is shared by reference with the creator.
     */
    private FlagsResultCallback(boolean[] flags, Runnable onDone) {
        this.flags = flags;
        this.onDone = onDone;
    }

    public static b_2 create(boolean[] flags, Runnable onDone) {
        return new FlagsResultCallback(flags, onDone);
    }

    @Override
    public void a(a_2 evt) {
        // onDone is not run here; it is handed on, and the target is on CallbackDispatcher, not
        // NetworkClient.
        CallbackDispatcher.access$3600(flags, onDone, evt);
    }
}
