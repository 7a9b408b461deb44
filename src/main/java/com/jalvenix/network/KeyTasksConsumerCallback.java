/*
 * Holds the same key and Runnable array as KeyTasksCallback, but its a method sends the a_2
 * argument to NetworkService.runKeyTasksConsumer rather than runKeyTasks.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class KeyTasksConsumerCallback implements b_2 {
    private final String key;
    private final Runnable[] tasks;

    private KeyTasksConsumerCallback(String key, Runnable[] tasks) {
        this.key = key;
        this.tasks = tasks;
    }

    public static b_2 create(String key, Runnable[] tasks) {
        return new KeyTasksConsumerCallback(key, tasks);
    }

    @Override
    public void a(a_2 result) {
        NetworkService.runKeyTasksConsumer(key, tasks, result);
    }
}
