/*
 * Binds a key, a name and a Runnable array to a b_2 whose a method forwards them, with its a_2
 * argument, to NetworkService.runKeyNameTasks.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class KeyNameTasksCallback implements b_2 {
    private final String key;
    private final String name;
    /**
     * The array reference is kept, not copied.
     */
    private final Runnable[] tasks;

    private KeyNameTasksCallback(String key, String name, Runnable[] tasks) {
        this.key = key;
        this.name = name;
        this.tasks = tasks;
    }

    public static b_2 create(String key, String name, Runnable[] tasks) {
        return new KeyNameTasksCallback(key, name, tasks);
    }

    @Override
    public void a(a_2 result) {
        NetworkService.runKeyNameTasks(key, name, tasks, result);
    }
}
