/*
 * Pairs a NetworkCache owner with an array of runnables and forwards both to the static
 * NetworkCache.runTasks on every run. The array is shared with the creator, so later edits to it
 * are seen.
 */
package com.jalvenix.network;

final class OwnerTasksRunnable implements Runnable {
    private final NetworkCache owner;
    private final Runnable[] tasks;

    private OwnerTasksRunnable(NetworkCache owner, Runnable[] tasks) {
        this.owner = owner;
        this.tasks = tasks;
    }

    public static Runnable create(NetworkCache owner, Runnable[] tasks) {
        return new OwnerTasksRunnable(owner, tasks);
    }

    @Override
    public void run() {
        NetworkCache.runTasks(this.owner, this.tasks);
    }
}
