/*
 * A Runnable that hands the wrapped task to NetworkController.invokeRefresh when run. Creating it
 * does nothing to the task.
 */
package com.jalvenix.network.callbacks;

final class DeferredRefreshTask implements Runnable {
    private final Runnable task;

    private DeferredRefreshTask(Runnable task) {
        this.task = task;
    }

    public static Runnable create(Runnable task) {
        return new DeferredRefreshTask(task);
    }

    @Override
    public void run() {
        NetworkController.invokeRefresh(task);
    }
}
