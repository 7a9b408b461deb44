/*
 * Stores a delay and a name and calls NetworkCache.scheduleNamed with them on each run. Unlike
 * DelayedRunnable, it carries no before or after runnables.
 */
package com.jalvenix.network;

final class NamedDelayRunnable implements Runnable {
    private final double delay;
    private final String name;

    private NamedDelayRunnable(double delay, String name) {
        this.delay = delay;
        this.name = name;
    }

    public static Runnable create(double delay, String name) {
        return new NamedDelayRunnable(delay, name);
    }

    @Override
    public void run() {
        NetworkCache.scheduleNamed(this.delay, this.name);
    }
}
