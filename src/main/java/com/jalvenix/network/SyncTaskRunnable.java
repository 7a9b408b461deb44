/*
 * Stores the four arguments of NetworkController.runSyncTask so the call can be handed around as a
 * Runnable and executed later; run forwards them in order.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.StatusBar;

final class SyncTaskRunnable implements Runnable {
    /**
     * Held by reference, so element changes after create show up when run executes.
     */
    private final String[] strings;
    private final Runnable[] runnables;
    private final StatusBar statusBar;
    private final r resource;

    private SyncTaskRunnable(String[] strings, Runnable[] runnables, StatusBar statusBar, r resource) {
        this.strings = strings;
        this.runnables = runnables;
        this.statusBar = statusBar;
        this.resource = resource;
    }

    public static Runnable create(String[] strings, Runnable[] runnables, StatusBar statusBar, r resource) {
        return new SyncTaskRunnable(strings, runnables, statusBar, resource);
    }

    @Override
    public void run() {
        NetworkController.runSyncTask(strings, runnables, statusBar, resource);
    }
}
