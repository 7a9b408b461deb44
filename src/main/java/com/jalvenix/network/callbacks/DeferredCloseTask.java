/*
 * A Runnable that hands the wrapped task to NetworkController.invokeClose when run. Creating it
 * does nothing to the task.
 */
package com.jalvenix.network.callbacks;

final class DeferredCloseTask implements Runnable {
    private final Runnable task;

    private DeferredCloseTask(Runnable task) {
        this.task = task;
    }

    public static Runnable create(Runnable task) {
        return new DeferredCloseTask(task);
    }

    @Override
    public void run() {
        NetworkController.invokeClose(task);
    }
}
