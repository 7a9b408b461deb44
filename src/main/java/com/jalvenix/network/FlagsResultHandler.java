/*
 * b_2 handler holding a boolean array and a Runnable; each a_2 event goes, with both, to
 * CallbackDispatcher.access$5500.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class FlagsResultHandler implements b_2
{
    /**
     * Shared by reference with the creator, so updates made through either are seen by the other.
     */
    private final boolean[] flags;
    private final Runnable callback;
    
    private FlagsResultHandler(final boolean[] flags, final Runnable callback) {
        this.flags = flags;
        this.callback = callback;
    }
    
    public static b_2 create(final boolean[] flags, final Runnable runnable) {
        return new FlagsResultHandler(flags, runnable);
    }
    
    @Override
    public void a(final a_2 event) {
        CallbackDispatcher.access$5500(this.flags, this.callback, event);
    }
}
