/*
 * Runnable wrapping a task array; run hands the array itself, not a copy, to ContactForm.runAll.
 */
package com.jalvenix.network;

final class RunAllTask implements Runnable {
    private final Runnable[] tasks;

    private RunAllTask(Runnable[] tasks) {
        this.tasks = tasks;
    }

    public static Runnable create(Runnable[] tasks) {
        return new RunAllTask(tasks);
    }

    @Override
    public void run() {
        ContactForm.runAll(this.tasks);
    }
}
