/*
 * Keeps a boolean array and a Runnable, and when a receives an a_2 it hands all three to a static
 * CallbackDispatcher method rather than to NetworkService.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

/*package*/ final class BoolArrayCallback implements b_2 {

    private final boolean[] flags;
    private final Runnable onDone;

    private BoolArrayCallback(boolean[] flags, Runnable onDone) {
        this.flags = flags;
        this.onDone = onDone;
    }

    public static b_2 create(boolean[] flags, Runnable onDone) {
        return new BoolArrayCallback(flags, onDone);
    }

    @Override
    public void a(a_2 r) {
        // The array and Runnable are passed as stored, so the dispatcher works on the caller's
        // shared instances.
        CallbackDispatcher.access$5400(flags, onDone, r);
    }
}
