/*
 * Defers NetworkManager.access$6000 until run(), then supplies the captured SearchResult,
 * listener, task array and errorListener in that order.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.model.SearchResult;

final class StoreListenerRunnable implements Runnable {
    private final SearchResult store;
    private final r listener;
    private final Runnable[] tasks;
    private final r errorListener;

    private StoreListenerRunnable(SearchResult store, r listener, Runnable[] tasks,
            r errorListener) {
        this.store = store;
        this.listener = listener;
        this.tasks = tasks;
        this.errorListener = errorListener;
    }

    public static Runnable create(SearchResult store, r listener, Runnable[] tasks,
            r errorListener) {
        return new StoreListenerRunnable(store, listener, tasks, errorListener);
    }

    @Override
    public void run() {
        // listener and errorListener are both r, so swapping them compiles silently. This order
        // must stay matched to the callee.
        NetworkManager.access$6000(store, listener, tasks, errorListener);
    }
}
