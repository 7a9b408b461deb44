/*
 * Captures a string array, a key, a name, an ay array and a DialogUtil, and on run forwards them
 * to NetworkService.runStringArrayTask.
 */
package com.jalvenix.network;

import com.codename1.y.ay;
import com.jalvenix.network.callbacks.DialogUtil;

final class StringArrayTask2 implements Runnable {
    private final String[] keys;
    private final String key;
    private final String name;
    private final ay[] items;
    private final DialogUtil provider;

    /**
     * key and name are both String, so only their position decides which parameter receives which.
     */
    private StringArrayTask2(String[] keys, String key, String name, ay[] items, DialogUtil provider) {
        this.keys = keys;
        this.key = key;
        this.name = name;
        this.items = items;
        this.provider = provider;
    }

    public static Runnable create(String[] keys, String key, String name, ay[] items, DialogUtil provider) {
        return new StringArrayTask2(keys, key, name, items, provider);
    }

    @Override
    public void run() {
        NetworkService.runStringArrayTask(keys, key, name, items, provider);
    }
}
