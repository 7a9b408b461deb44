/*
 * Holds the four arguments of NetworkController.runSaveTask so the call can be queued as a
 * Runnable; run forwards them in the order create received them.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.StatusBar;

final class SaveTaskRunnable implements Runnable {
    private final String[] strings;
    private final Runnable[] runnables;
    private final StatusBar statusBar;
    private final r resource;

    /**
     * No copies of the arrays are made, so their contents reflect their state when run executes.
     */
    private SaveTaskRunnable(String[] strings, Runnable[] runnables, StatusBar statusBar, r resource) {
        this.strings = strings;
        this.runnables = runnables;
        this.statusBar = statusBar;
        this.resource = resource;
    }

    public static Runnable create(String[] strings, Runnable[] runnables, StatusBar statusBar, r resource) {
        return new SaveTaskRunnable(strings, runnables, statusBar, resource);
    }

    @Override
    public void run() {
        NetworkController.runSaveTask(strings, runnables, statusBar, resource);
    }
}
