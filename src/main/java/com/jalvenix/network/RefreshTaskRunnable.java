/*
 * Stores a String array, Runnable array, StatusBar and r value so NetworkController.runRefreshTask
 * can be invoked later through Runnable; run forwards them in creation order.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.StatusBar;

final class RefreshTaskRunnable implements Runnable {
    /**
     * Arrays are shared with the creator rather than copied, so run sees their current elements.
     */
    private final String[] strings;
    private final Runnable[] runnables;
    private final StatusBar statusBar;
    private final r resource;

    private RefreshTaskRunnable(String[] strings, Runnable[] runnables, StatusBar statusBar, r resource) {
        this.strings = strings;
        this.runnables = runnables;
        this.statusBar = statusBar;
        this.resource = resource;
    }

    public static Runnable create(String[] strings, Runnable[] runnables, StatusBar statusBar, r resource) {
        return new RefreshTaskRunnable(strings, runnables, statusBar, resource);
    }

    @Override
    public void run() {
        NetworkController.runRefreshTask(strings, runnables, statusBar, resource);
    }
}
