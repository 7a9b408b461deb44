/*
 * Runs Worker.waitForScrollEnd for one Worker, with a long array and a boolean array captured at
 * creation.
 */
package com.jalvenix.network;

final class FlagTask
implements Runnable {
    private final Worker worker;
    /**
     * Both arrays are passed by reference, so any writes to their elements, on either side, are
     * seen by the other.
     */
    private final long[] numbers;
    private final boolean[] flags;

    private FlagTask(Worker worker, long[] numbers, boolean[] flags) {
        this.worker = worker;
        this.numbers = numbers;
        this.flags = flags;
    }

    public static Runnable create(Worker worker, long[] numbers, boolean[] flags) {
        return new FlagTask(worker, numbers, flags);
    }

    @Override
    public void run() {
        Worker.waitForScrollEnd(this.worker, this.numbers, this.flags);
    }
}
