/*
 * A Runnable that hands the wrapped task to NetworkController.invokeDismiss when run. Creating it
 * does nothing to the task.
 */
package com.jalvenix.network.callbacks;

final class DeferredDismissTask implements Runnable {
    private final Runnable task;

    private DeferredDismissTask(Runnable task) {
        this.task = task;
    }

    public static Runnable create(Runnable task) {
        return new DeferredDismissTask(task);
    }

    @Override
    public void run() {
        NetworkController.invokeDismiss(task);
    }
}
