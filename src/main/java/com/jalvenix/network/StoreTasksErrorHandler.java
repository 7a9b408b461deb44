/*
 * Its a(Object) casts the argument to String[] and passes it, after the stored SearchResult and
 * task array, to NetworkManager.access$9300.
 */
package com.jalvenix.network;

import com.codename1.z.m;
import com.jalvenix.network.model.SearchResult;

final class StoreTasksErrorHandler implements m {
    private final SearchResult store;
    private final Runnable[] tasks;

    private StoreTasksErrorHandler(SearchResult store, Runnable[] tasks) {
        this.store = store;
        this.tasks = tasks;
    }

    public static m create(SearchResult store, Runnable[] tasks) {
        return new StoreTasksErrorHandler(store, tasks);
    }

    @Override
    public void a(Object param) {
        // A non-null argument that is not a String[] throws ClassCastException; null is passed
        // through.
        NetworkManager.access$9300(store, tasks, (String[]) param);
    }
}
