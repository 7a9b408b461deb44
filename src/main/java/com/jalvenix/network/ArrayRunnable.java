/*
 * Defers a call to NetworkCache.access$3600 until run, passing the Runnable array captured by
 * create.
 */
package com.jalvenix.network;

final class ArrayRunnable implements Runnable {
    private final Runnable[] tasks;

    private ArrayRunnable(Runnable[] tasks) {
        this.tasks = tasks;
    }

    public static Runnable create(Runnable[] tasks) {
        return new ArrayRunnable(tasks);
    }

    @Override
    public void run() {
        NetworkCache.access$3600(tasks);
    }
}
