/*
 * Captures a SearchResult and a task array. run() forwards both to NetworkManager.access$9200, and
 * does so again on every later run().
 */
package com.jalvenix.network;

import com.jalvenix.network.model.SearchResult;

final class StoreTasksRunnable implements Runnable {
    private final SearchResult store;
    private final Runnable[] tasks;

    private StoreTasksRunnable(SearchResult store, Runnable[] tasks) {
        this.store = store;
        this.tasks = tasks;
    }

    public static Runnable create(SearchResult store, Runnable[] tasks) {
        return new StoreTasksRunnable(store, tasks);
    }

    @Override
    public void run() {
        NetworkManager.access$9200(store, tasks);
    }
}
