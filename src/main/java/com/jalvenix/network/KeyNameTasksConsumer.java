/*
 * Implements m over a key, a name and a Runnable array: a receives an Object, casts it to String[]
 * and calls NetworkService.runKeyNameTasksConsumer.
 */
package com.jalvenix.network;

import com.codename1.z.m;

final class KeyNameTasksConsumer implements m {
    private final String key;
    private final String name;
    private final Runnable[] tasks;

    private KeyNameTasksConsumer(String key, String name, Runnable[] tasks) {
        this.key = key;
        this.name = name;
        this.tasks = tasks;
    }

    public static m create(String key, String name, Runnable[] tasks) {
        return new KeyNameTasksConsumer(key, name, tasks);
    }

    @Override
    public void a(Object value) {
        // A null value passes the cast as null, and any object that is not a String[] throws
        // ClassCastException.
        NetworkService.runKeyNameTasksConsumer(key, name, tasks, (String[]) value);
    }
}
