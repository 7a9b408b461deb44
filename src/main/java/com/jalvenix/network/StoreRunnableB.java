/*
 * Binds one SearchResult to a Runnable whose run() passes it to NetworkManager.access$10300; each
 * run repeats that call.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.SearchResult;

final class StoreRunnableB implements Runnable {
    private final SearchResult store;

    private StoreRunnableB(SearchResult store) {
        this.store = store;
    }

    public static Runnable create(SearchResult store) {
        return new StoreRunnableB(store);
    }

    @Override
    public void run() {
        NetworkManager.access$10300(store);
    }
}
