/*
 * Runnable twin of RunnableBatchCallback: run passes the stored task array to
 * NetworkService.runBatch with no result argument.
 */
package com.jalvenix.network;

final class RunnableBatchTask implements Runnable {
    private final Runnable[] tasks;

    private RunnableBatchTask(Runnable[] tasks) {
        this.tasks = tasks;
    }

    public static Runnable create(Runnable[] tasks) {
        return new RunnableBatchTask(tasks);
    }

    @Override
    public void run() {
        NetworkService.runBatch(tasks);
    }
}
