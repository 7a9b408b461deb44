/*
 * Defers NetworkCache.access$3800 on a NetworkCache, a StatusBar and an ArrayList, all captured at
 * create.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.StatusBar;
import java.util.ArrayList;

final class EntryListRunnable implements Runnable {
    private final NetworkCache cache;
    private final StatusBar entry;
    /**
     * This raw ArrayList is held by reference, so items added or removed before run are what the
     * forwarded call receives.
     */
    private final ArrayList items;

    private EntryListRunnable(NetworkCache cache, StatusBar entry, ArrayList items) {
        this.cache = cache;
        this.entry = entry;
        this.items = items;
    }

    public static Runnable create(NetworkCache cache, StatusBar entry, ArrayList items) {
        return new EntryListRunnable(cache, entry, items);
    }

    @Override
    public void run() {
        NetworkCache.access$3800(cache, entry, items);
    }
}
