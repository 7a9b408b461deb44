/*
 * Defers a call to NetworkCache.access$2300 with a captured Runnable array; the array is held by
 * reference, not copied.
 */
package com.jalvenix.network;

final class ArrayTaskRunnable implements Runnable {
    private final Runnable[] tasks;

    private ArrayTaskRunnable(Runnable[] tasks) {
        this.tasks = tasks;
    }

    public static Runnable create(Runnable[] tasks) {
        return new ArrayTaskRunnable(tasks);
    }

    @Override
    public void run() {
        NetworkCache.access$2300(tasks);
    }
}
