/*
 * Captures a key and a Runnable array and, each time a is called, forwards them with the a_2
 * argument to NetworkService.runKeyTasks.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class KeyTasksCallback implements b_2 {
    private final String key;
    private final Runnable[] tasks;

    private KeyTasksCallback(String key, Runnable[] tasks) {
        this.key = key;
        this.tasks = tasks;
    }

    public static b_2 create(String key, Runnable[] tasks) {
        return new KeyTasksCallback(key, tasks);
    }

    @Override
    public void a(a_2 result) {
        NetworkService.runKeyTasks(key, tasks, result);
    }
}
