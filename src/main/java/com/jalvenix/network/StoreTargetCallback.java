/*
 * Captures a SearchResult, an ExtendedForm, a task array and an r listener. On each a(a_2) call it
 * passes them, with the argument, to NetworkManager.access$11900.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;
import com.jalvenix.network.model.SearchResult;
import com.jalvenix.network.callbacks.ExtendedForm;

final class StoreTargetCallback implements b_2 {
    private final SearchResult store;
    private final ExtendedForm target;
    /**
     * Stored by reference, so if other code replaces tasks in this array before the callback
     * fires, the callee sees the new ones.
     */
    private final Runnable[] tasks;
    private final r listener;

    private StoreTargetCallback(SearchResult store, ExtendedForm target, Runnable[] tasks, r listener) {
        this.store = store;
        this.target = target;
        this.tasks = tasks;
        this.listener = listener;
    }

    public static b_2 create(SearchResult store, ExtendedForm target, Runnable[] tasks, r listener) {
        return new StoreTargetCallback(store, target, tasks, listener);
    }

    @Override
    public void a(a_2 param) {
        NetworkManager.access$11900(store, target, tasks, listener, param);
    }
}
