/*
 * Runs Worker.delayedRefresh on the captured Worker; it differs from InnerTaskA only in the Worker
 * method it calls.
 */
package com.jalvenix.network;

final class InnerTaskB
implements Runnable {
    private final Worker worker;

    private InnerTaskB(Worker worker) {
        this.worker = worker;
    }

    public static Runnable create(Worker worker) {
        return new InnerTaskB(worker);
    }

    @Override
    public void run() {
        Worker.delayedRefresh(this.worker);
    }
}
