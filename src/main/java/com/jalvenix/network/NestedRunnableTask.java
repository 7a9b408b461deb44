/*
 * Wraps another Runnable: run does not call it directly but passes it to NetworkService.runNested.
 */
package com.jalvenix.network;

final class NestedRunnableTask implements Runnable {
    private final Runnable task;

    private NestedRunnableTask(Runnable task) {
        this.task = task;
    }

    public static Runnable create(Runnable task) {
        return new NestedRunnableTask(task);
    }

    @Override
    public void run() {
        NetworkService.runNested(task);
    }
}
