/*
 * On each a(a_2) call, passes the captured list, SearchResult and task array, followed by the
 * argument, to NetworkManager.access$10700. None of the three is copied at creation, so the callee
 * sees their state at call time.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.model.SearchResult;

import java.util.ArrayList;

final class StoreTasksCallback implements b_2 {
    private final ArrayList items;
    private final SearchResult store;
    private final Runnable[] tasks;

    private StoreTasksCallback(ArrayList items, SearchResult store, Runnable[] tasks) {
        this.items = items;
        this.store = store;
        this.tasks = tasks;
    }

    public static b_2 create(ArrayList items, SearchResult store, Runnable[] tasks) {
        return new StoreTasksCallback(items, store, tasks);
    }

    @Override
    public void a(a_2 param) {
        NetworkManager.access$10700(items, store, tasks, param);
    }
}
