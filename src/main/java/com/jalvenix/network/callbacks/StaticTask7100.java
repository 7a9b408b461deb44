/*
 * A Runnable that calls AppLog.handle7100 with the boolean[] and DialogUtil[] captured by create.
 * Both arrays are kept by reference, so handle7100 receives them with whatever contents they hold
 * when run executes.
 */
package com.jalvenix.network.callbacks;

// Task for AppLog.handle7100(boolean[], DialogUtil[]).
final class StaticTask7100 implements Runnable {
    private final boolean[] flags;
    private final DialogUtil[] handlers;

    private StaticTask7100(boolean[] flags, DialogUtil[] handlers) {
        this.flags = flags;
        this.handlers = handlers;
    }

    public static Runnable create(boolean[] flags, DialogUtil[] handlers) {
        return new StaticTask7100(flags, handlers);
    }

    @Override
    public void run() {
        AppLog.handle7100(this.flags, this.handlers);
    }
}
