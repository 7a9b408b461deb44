/*
 * Captures an ay array, an int index and a string array, and on run passes them to
 * NetworkService.runItemIndex.
 */
package com.jalvenix.network;

import com.codename1.y.ay;

final class ItemIndexTask implements Runnable {
    private final ay[] items;
    /**
     * Not checked here against items.length or keys.length.
     */
    private final int index;
    private final String[] keys;

    private ItemIndexTask(ay[] items, int index, String[] keys) {
        this.items = items;
        this.index = index;
        this.keys = keys;
    }

    public static Runnable create(ay[] items, int index, String[] keys) {
        return new ItemIndexTask(items, index, keys);
    }

    @Override
    public void run() {
        NetworkService.runItemIndex(items, index, keys);
    }
}
