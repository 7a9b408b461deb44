/*
 * Captures the same pair as FlagsResultHandler, a boolean array and a Runnable, but routes each
 * a_2 event to CallbackDispatcher.access$5600 instead of access$5500.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class FlagsResultHandlerB implements b_2
{
    /**
     * Not a copy; the creator's own array is used.
     */
    private final boolean[] flags;
    private final Runnable callback;
    
    private FlagsResultHandlerB(final boolean[] flags, final Runnable callback) {
        this.flags = flags;
        this.callback = callback;
    }
    
    public static b_2 create(final boolean[] flags, final Runnable runnable) {
        return new FlagsResultHandlerB(flags, runnable);
    }
    
    @Override
    public void a(final a_2 event) {
        CallbackDispatcher.access$5600(this.flags, this.callback, event);
    }
}
