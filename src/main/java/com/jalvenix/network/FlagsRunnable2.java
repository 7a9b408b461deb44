/*
 * Defers a call that passes a NetworkService instance, a shared boolean array and a g_2 to a
 * static NetworkService method until run is invoked.
 */
package com.jalvenix.network;

import com.codename1.h.g_2;

/*package*/ final class FlagsRunnable2 implements Runnable {

    private final NetworkService core;
    /**
     * The reference is shared with the creator, so flag values are read when run executes, not
     * when this object is built.
     */
    private final boolean[] flags;
    private final g_2 gTarget;

    private FlagsRunnable2(NetworkService core, boolean[] flags, g_2 gTarget) {
        this.core = core;
        this.flags = flags;
        this.gTarget = gTarget;
    }

    public static Runnable create(NetworkService core, boolean[] flags, g_2 gTarget) {
        return new FlagsRunnable2(core, flags, gTarget);
    }

    @Override
    public void run() {
        NetworkService.access$15000(core, flags, gTarget);
    }
}
