/*
 * Defers a seven-argument NetworkCore call. create fixes a String array, request data, two
 * StatusBar values, a component, an r value and an array of Runnables, and run forwards them
 * unchanged. Each run repeats the same call with the same references.
 */
package com.jalvenix.network;

import com.codename1.y.r;

/**
 * Runnable that hands its captured ids, request data, status bars, component, callback and tasks to {@link NetworkCore}.
 */
final class StatusBarUpdateTask implements Runnable {
    /**
     * Both arrays are kept by reference. Later element changes made elsewhere are visible when run
     * executes.
     */
    private final String[] ids;

    private final com.jalvenix.network.model.RequestData data;

    private final com.jalvenix.network.callbacks.StatusBar bar;

    /**
     * bar and alt share a type, so their position in create, the constructor and run is the only
     * thing keeping them apart.
     */
    private final com.jalvenix.network.callbacks.StatusBar alt;

    private final com.codename1.y.t component;

    private final r callback;

    private final Runnable[] runnables;

    private StatusBarUpdateTask(String[] identifiers, com.jalvenix.network.model.RequestData data, com.jalvenix.network.callbacks.StatusBar bar,
                                com.jalvenix.network.callbacks.StatusBar alt, com.codename1.y.t component,
                                r callback, Runnable[] tasks) {
        this.ids = identifiers;
        this.data = data;
        this.bar = bar;
        this.alt = alt;
        this.component = component;
        this.callback = callback;
        runnables = tasks;
    }

    /**
     * Each call returns a new task. Parameters are stored without checks, so nulls pass through.
     */
    public static Runnable create(String[] identifiers, com.jalvenix.network.model.RequestData data,
                                  com.jalvenix.network.callbacks.StatusBar bar, com.jalvenix.network.callbacks.StatusBar alt,
                                  com.codename1.y.t component, r callback,
                                  Runnable[] tasks) {
        return new StatusBarUpdateTask(identifiers, data, bar, alt, component, callback, tasks);
    }

    @Override
    public void run() {
        // The order is ids, data, bar, alt, component, callback, runnables; the NetworkCore method
        // must match it.
        NetworkCore.access$5500(ids, data, bar, alt, component, callback, runnables);
    }
}
