/*
 * Runnable that calls NetworkCache.runLater on a fixed array of runnables captured at creation.
 */
package com.jalvenix.network;

final class TasksLaterRunnable implements Runnable {
    private final Runnable[] tasks;

    private TasksLaterRunnable(Runnable[] tasks) {
        this.tasks = tasks;
    }

    public static Runnable create(Runnable[] tasks) {
        return new TasksLaterRunnable(tasks);
    }

    @Override
    public void run() {
        NetworkCache.runLater(this.tasks);
    }
}
