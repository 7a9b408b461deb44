/*
 * Binds an adapter, an r value and an array of Runnables to an event listener. Each received event
 * is passed with them to one static NetworkCore method.
 */
package com.jalvenix.network;

import com.codename1.y.r;

/**
 * Listener that hands its adapter, callback and tasks, together with the event, to {@link NetworkCore}.
 */
final class ItemsCallback implements com.codename1.y.b.b_2 {

    private final com.codename1.y.f_2 adapter;
    private final r callback;
    /**
     * The array is shared by reference, so replacing its elements elsewhere changes what later
     * events forward. The listener itself never runs these tasks.
     */
    private final Runnable[] runnables;

    private ItemsCallback(com.codename1.y.f_2 adapter, r callback,
                          Runnable[] tasks) {
        this.adapter = adapter;
        this.callback = callback;
        this.runnables = tasks;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.f_2 adapter, r callback,
                                               Runnable[] tasks) {
        return new ItemsCallback(adapter, callback, tasks);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        // The event is added after the three captured fields.
        NetworkCore.access$7600(adapter, callback, runnables, event);
    }
}
