/*
 * Captures an array of runnables and a page, and on run hands both to NetworkCache.runWithPage.
 * The argument order there is tasks first, page second, matching the field order.
 */
package com.jalvenix.network;

final class TasksPageRunnable implements Runnable {
    private final Runnable[] tasks;
    private final com.jalvenix.network.callbacks.ExtendedForm page;

    private TasksPageRunnable(Runnable[] tasks,
                              com.jalvenix.network.callbacks.ExtendedForm page) {
        this.tasks = tasks;
        this.page = page;
    }

    public static Runnable create(Runnable[] tasks,
                                  com.jalvenix.network.callbacks.ExtendedForm page) {
        return new TasksPageRunnable(tasks, page);
    }

    @Override
    public void run() {
        NetworkCache.runWithPage(this.tasks, this.page);
    }
}
