/*
 * A Runnable that calls AppLog.handle18100 with the boolean[] given to create. The array is
 * shared, not copied.
 */
package com.jalvenix.network.callbacks;

// Task for AppLog.handle18100(boolean[]).
final class FlagsTask18100 implements Runnable {
    private final boolean[] flags;

    private FlagsTask18100(boolean[] flags) {
        this.flags = flags;
    }

    public static Runnable create(boolean[] flags) {
        return new FlagsTask18100(flags);
    }

    @Override
    public void run() {
        AppLog.handle18100(this.flags);
    }
}
