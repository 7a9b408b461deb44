/*
 * Runs Worker.startDelayedRefresh on the Worker captured at creation each time run is called.
 */
package com.jalvenix.network;

final class InnerTaskA
implements Runnable {
    private final Worker worker;

    private InnerTaskA(Worker worker) {
        this.worker = worker;
    }

    public static Runnable create(Worker worker) {
        return new InnerTaskA(worker);
    }

    @Override
    public void run() {
        Worker.startDelayedRefresh(this.worker);
    }
}
