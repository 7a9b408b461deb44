/*
 * A Runnable that hands the wrapped task to NetworkController.invokeUpdate when run. Creating it
 * does nothing to the task.
 */
package com.jalvenix.network.callbacks;

final class DeferredUpdateTask implements Runnable {
    private final Runnable task;

    private DeferredUpdateTask(Runnable task) {
        this.task = task;
    }

    public static Runnable create(Runnable task) {
        return new DeferredUpdateTask(task);
    }

    @Override
    public void run() {
        NetworkController.invokeUpdate(task);
    }
}
