/*
 * Binds one SearchResult to a Runnable whose run() passes it to NetworkManager.access$9900; each
 * run repeats that call.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.SearchResult;

final class StoreRunnable2 implements Runnable {
    private final SearchResult store;

    private StoreRunnable2(SearchResult store) {
        this.store = store;
    }

    public static Runnable create(SearchResult store) {
        return new StoreRunnable2(store);
    }

    @Override
    public void run() {
        NetworkManager.access$9900(store);
    }
}
