/*
 * Bundles a delay, two arrays of runnables and a name into one Runnable. Each run passes them
 * unchanged to NetworkCache.runWithDelay in the order delay, before, name, after.
 */
package com.jalvenix.network;

final class DelayedRunnable implements Runnable {
    private final double delay;
    private final Runnable[] before;
    private final String name;
    private final Runnable[] after;

    private DelayedRunnable(double delay, Runnable[] before, String name,
                            Runnable[] after) {
        this.delay = delay;
        this.before = before;
        this.name = name;
        this.after = after;
    }

    public static Runnable create(double delay, Runnable[] before, String name,
                                  Runnable[] after) {
        return new DelayedRunnable(delay, before, name, after);
    }

    @Override
    public void run() {
        NetworkCache.runWithDelay(this.delay, this.before, this.name,
                this.after);
    }
}
