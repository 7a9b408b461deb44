/*
 * When run, calls NetworkCore.runFlagChain with the two boolean arrays, the ArrayList and the
 * Runnable captured at creation.
 */
package com.jalvenix.network;

import java.util.ArrayList;

final class FlagChainTask
implements Runnable {
    private final boolean[] flags;
    private final ArrayList items;
    /**
     * flags and flags2 have the same type, so swapping them at create still compiles; they must
     * stay in the order runFlagChain expects.
     */
    private final boolean[] flags2;
    private final Runnable runnable;

    private FlagChainTask(boolean[] flags, ArrayList items, boolean[] flags2, Runnable runnable) {
        this.flags = flags;
        this.items = items;
        this.flags2 = flags2;
        this.runnable = runnable;
    }

    public static Runnable create(boolean[] flags, ArrayList items, boolean[] flags2, Runnable runnable) {
        return new FlagChainTask(flags, items, flags2, runnable);
    }

    @Override
    public void run() {
        NetworkCore.runFlagChain(this.flags, this.items, this.flags2, this.runnable);
    }
}
