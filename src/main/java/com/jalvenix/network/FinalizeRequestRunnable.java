/*
 * Packs eleven values into a Runnable so that a later run() can pass them, unchanged and in the
 * same order, to NetworkManager.access$9800. The constructor stores references, not copies, so
 * element changes made to the arrays or the list by the creator or by that method are seen by
 * every holder of the same object.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.model.SearchResult;
import com.jalvenix.network.callbacks.ExtendedForm;

import java.util.ArrayList;

final class FinalizeRequestRunnable implements Runnable {
    private final NetworkManager owner;
    private final boolean[] flags;
    private final r listener;
    private final SearchResult store;
    private final Runnable[] tasks;
    private final ArrayList queue;
    private final Runnable[] afterTasks;
    private final r handler;
    private final ExtendedForm target;
    private final r callback;
    private final boolean[] ready;

    private FinalizeRequestRunnable(NetworkManager owner, boolean[] flags, r listener, SearchResult store,
            Runnable[] tasks, ArrayList queue, Runnable[] afterTasks, r handler, ExtendedForm target,
            r callback, boolean[] ready) {
        this.owner = owner;
        this.flags = flags;
        this.listener = listener;
        this.store = store;
        this.tasks = tasks;
        this.queue = queue;
        this.afterTasks = afterTasks;
        this.handler = handler;
        this.target = target;
        this.callback = callback;
        this.ready = ready;
    }

    public static Runnable create(NetworkManager owner, boolean[] flags, r listener, SearchResult store,
            Runnable[] tasks, ArrayList queue, Runnable[] afterTasks, r handler, ExtendedForm target,
            r callback, boolean[] ready) {
        return new FinalizeRequestRunnable(owner, flags, listener, store, tasks, queue, afterTasks,
                handler, target, callback, ready);
    }

    @Override
    public void run() {
        // Argument order must match the callee's parameters. flags and ready are both boolean[],
        // and listener, handler and callback are all r, so a swap among them still compiles.
        NetworkManager.access$9800(owner, flags, listener, store, tasks, queue, afterTasks, handler,
                target, callback, ready);
    }
}
