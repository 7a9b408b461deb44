/*
 * Packs an ArrayList, a String array, a StatusBar, an r and a Runnable array into one Runnable.
 * Its run forwards all five, in that order, to NetworkCore.access$5400.
 */
package com.jalvenix.network;

import com.codename1.y.r;

import java.util.ArrayList;

/**
 * Runnable that hands its captured response list, keys, status bar, callback and tasks to {@link NetworkCore}.
 */
final class CoreItemsTask implements Runnable {

    /**
     * This is a raw ArrayList, so its element type is not checked here.
     */
    private final ArrayList response;

    private final String[] keys;

    private final com.jalvenix.network.callbacks.StatusBar parent;

    private final r callback;

    private final Runnable[] tasks;

    private CoreItemsTask(ArrayList resp, String[] keys,
                      com.jalvenix.network.callbacks.StatusBar parent, r callback, Runnable[] tasks) {
        // The list and the arrays are kept by reference, so NetworkCore receives whatever the
        // caller has added or changed before run.
        response = resp;
        this.keys = keys;
        this.parent = parent;
        this.callback = callback;
        this.tasks = tasks;
    }

    public static Runnable create(ArrayList response, String[] keys, com.jalvenix.network.callbacks.StatusBar parent,
                                  r call, Runnable[] tasks) {
        return new CoreItemsTask(response, keys, parent, call, tasks);
    }

    @Override
    public void run() {
        NetworkCore.access$5400(response, keys, parent, callback, tasks);
    }
}
