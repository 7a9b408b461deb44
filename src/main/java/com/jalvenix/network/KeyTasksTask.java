/*
 * Runnable form of the key plus tasks binding: run calls NetworkService.runKeyTasksTask with the
 * stored key and array and no result value.
 */
package com.jalvenix.network;

final class KeyTasksTask implements Runnable {
    private final String key;
    private final Runnable[] tasks;

    private KeyTasksTask(String key, Runnable[] tasks) {
        this.key = key;
        this.tasks = tasks;
    }

    public static Runnable create(String key, Runnable[] tasks) {
        return new KeyTasksTask(key, tasks);
    }

    @Override
    public void run() {
        NetworkService.runKeyTasksTask(key, tasks);
    }
}
