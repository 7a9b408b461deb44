/*
 * Defers NetworkController.runReloadTask: create stores four references and run passes them on
 * unchanged, each time it is called.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.StatusBar;

final class ReloadTaskRunnable implements Runnable {
    /**
     * Because the arrays are kept by reference, running the task twice can forward different
     * element values if they were updated between runs.
     */
    private final String[] strings;
    private final Runnable[] runnables;
    private final StatusBar statusBar;
    private final r resource;

    private ReloadTaskRunnable(String[] strings, Runnable[] runnables, StatusBar statusBar, r resource) {
        this.strings = strings;
        this.runnables = runnables;
        this.statusBar = statusBar;
        this.resource = resource;
    }

    public static Runnable create(String[] strings, Runnable[] runnables, StatusBar statusBar, r resource) {
        return new ReloadTaskRunnable(strings, runnables, statusBar, resource);
    }

    @Override
    public void run() {
        NetworkController.runReloadTask(strings, runnables, statusBar, resource);
    }
}
