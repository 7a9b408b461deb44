/*
 * Defers NetworkCache.access$3900 on a captured NetworkCache, StatusBar and ArrayList. It has the
 * same inputs as EntryListRunnable but a different target method, so the two are not
 * interchangeable.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.StatusBar;
import java.util.ArrayList;

final class ListRefreshRunnable implements Runnable {
    private final NetworkCache cache;
    private final StatusBar entry;
    private final ArrayList items;

    private ListRefreshRunnable(NetworkCache cache, StatusBar entry, ArrayList items) {
        this.cache = cache;
        this.entry = entry;
        this.items = items;
    }

    public static Runnable create(NetworkCache cache, StatusBar entry, ArrayList items) {
        return new ListRefreshRunnable(cache, entry, items);
    }

    @Override
    public void run() {
        NetworkCache.access$3900(cache, entry, items);
    }
}
