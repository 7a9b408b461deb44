/*
 * Runs Worker.finishScroll for the Worker and boolean array given at creation.
 */
package com.jalvenix.network;

final class FlagTaskB
implements Runnable {
    private final Worker worker;
    /**
     * This is the same array object the creator holds, not a copy, so its current elements are
     * what finishScroll sees.
     */
    private final boolean[] flags;

    private FlagTaskB(Worker worker, boolean[] flags) {
        this.worker = worker;
        this.flags = flags;
    }

    public static Runnable create(Worker worker, boolean[] flags) {
        return new FlagTaskB(worker, flags);
    }

    @Override
    public void run() {
        Worker.finishScroll(this.worker, this.flags);
    }
}
