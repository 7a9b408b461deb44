/*
 * Defers a call to NetworkCore.access$7900 with a Runnable array and a Boolean array captured at
 * creation. Both arrays are held by reference, so element changes made before run are visible to
 * that call.
 */
package com.jalvenix.network;

final class BooleanTask implements Runnable {
    private final Runnable[] runnables;
    private final Boolean[] flags;

    private BooleanTask(final Runnable[] runnables, final Boolean[] flags) {
        this.runnables = runnables;
        this.flags = flags;
    }

    public static Runnable create(final Runnable[] runnables, final Boolean[] flags) {
        return new BooleanTask(runnables, flags);
    }

    @Override
    public void run() {
        NetworkCore.access$7900(runnables, flags);
    }
}
