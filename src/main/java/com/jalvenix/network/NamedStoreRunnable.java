/*
 * Stores a name array, a SearchResult, an ay array and a DialogUtil, and on run() forwards all
 * four, in that order, to NetworkManager.access$9400.
 */
package com.jalvenix.network;

import com.codename1.y.ay;
import com.jalvenix.network.model.SearchResult;
import com.jalvenix.network.callbacks.DialogUtil;

final class NamedStoreRunnable implements Runnable {
    private final String[] names;
    private final SearchResult store;
    /**
     * Held by reference along with names, so the callee receives the same arrays the creator
     * passed in.
     */
    private final ay[] values;
    private final DialogUtil target;

    private NamedStoreRunnable(String[] names, SearchResult store, ay[] values,
            DialogUtil target) {
        this.names = names;
        this.store = store;
        this.values = values;
        this.target = target;
    }

    public static Runnable create(String[] names, SearchResult store, ay[] values,
            DialogUtil target) {
        return new NamedStoreRunnable(names, store, values, target);
    }

    @Override
    public void run() {
        NetworkManager.access$9400(names, store, values, target);
    }
}
