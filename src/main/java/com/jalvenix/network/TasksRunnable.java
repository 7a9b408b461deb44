/*
 * On each run, passes the captured runnable array to NetworkCache.runAll, so a group of tasks can
 * travel as one Runnable.
 */
package com.jalvenix.network;

final class TasksRunnable implements Runnable {
    private final Runnable[] tasks;

    private TasksRunnable(Runnable[] tasks) {
        this.tasks = tasks;
    }

    public static Runnable create(Runnable[] tasks) {
        return new TasksRunnable(tasks);
    }

    @Override
    public void run() {
        NetworkCache.runAll(this.tasks);
    }
}
