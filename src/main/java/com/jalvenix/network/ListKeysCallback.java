/*
 * Captures six values, a raw ArrayList, a key, a key array, a name, an r array and a Runnable
 * array, and when a is called passes them with the a_2 argument to NetworkService.runListKeys.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;

import java.util.ArrayList;

final class ListKeysCallback implements b_2 {
    /**
     * This raw ArrayList is held by reference, so elements added or removed elsewhere after
     * construction are seen when a runs.
     */
    private final ArrayList list;
    private final String key;
    private final String[] keys;
    private final String name;
    private final r[] resources;
    private final Runnable[] tasks;

    private ListKeysCallback(ArrayList list, String key, String[] keys, String name,
                             r[] resources, Runnable[] tasks) {
        this.list = list;
        this.key = key;
        this.keys = keys;
        this.name = name;
        this.resources = resources;
        this.tasks = tasks;
    }

    public static b_2 create(ArrayList list, String key, String[] keys, String name,
                             r[] resources, Runnable[] tasks) {
        return new ListKeysCallback(list, key, keys, name, resources, tasks);
    }

    @Override
    public void a(a_2 result) {
        NetworkService.runListKeys(list, key, keys, name, resources, tasks, result);
    }
}
