/*
 * Runnable counterpart of KeyNameTasksCallback and KeyNameTasksConsumer: run passes the captured
 * key, name and task array to NetworkService.runKeyNameTasksTask with no extra argument.
 */
package com.jalvenix.network;

final class KeyNameTasksTask implements Runnable {
    private final String key;
    private final String name;
    private final Runnable[] tasks;

    private KeyNameTasksTask(String key, String name, Runnable[] tasks) {
        this.key = key;
        this.name = name;
        this.tasks = tasks;
    }

    public static Runnable create(String key, String name, Runnable[] tasks) {
        return new KeyNameTasksTask(key, name, tasks);
    }

    @Override
    public void run() {
        NetworkService.runKeyNameTasksTask(key, name, tasks);
    }
}
