/*
 * Binds one SearchResult to a Runnable whose run() passes it to NetworkManager.access$10500; each
 * run repeats that call.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.SearchResult;

final class StoreRunnableA implements Runnable {
    private final SearchResult store;

    private StoreRunnableA(SearchResult store) {
        this.store = store;
    }

    public static Runnable create(SearchResult store) {
        return new StoreRunnableA(store);
    }

    @Override
    public void run() {
        NetworkManager.access$10500(store);
    }
}
