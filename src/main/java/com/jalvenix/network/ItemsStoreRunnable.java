/*
 * Defers a call to NetworkManager.access$10800, with a captured list and SearchResult, until run()
 * is invoked. It can be run more than once, and each run repeats the call.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.SearchResult;

import java.util.ArrayList;

final class ItemsStoreRunnable implements Runnable {
    private final ArrayList items;
    private final SearchResult store;

    private ItemsStoreRunnable(ArrayList items, SearchResult store) {
        this.items = items;
        this.store = store;
    }

    public static Runnable create(ArrayList items, SearchResult store) {
        return new ItemsStoreRunnable(items, store);
    }

    @Override
    public void run() {
        NetworkManager.access$10800(items, store);
    }
}
