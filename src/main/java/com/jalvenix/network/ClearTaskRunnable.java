/*
 * Holds the arguments for NetworkController.runClearTask so the call can be scheduled as a
 * Runnable; create stores them and run forwards them in the same order.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.StatusBar;

final class ClearTaskRunnable implements Runnable {
    /**
     * Both arrays are stored as given rather than copied, so run sees their contents as they are
     * at run time, not at creation.
     */
    private final String[] strings;
    private final Runnable[] runnables;
    private final StatusBar statusBar;
    private final r resource;

    private ClearTaskRunnable(String[] strings, Runnable[] runnables, StatusBar statusBar, r resource) {
        this.strings = strings;
        this.runnables = runnables;
        this.statusBar = statusBar;
        this.resource = resource;
    }

    public static Runnable create(String[] strings, Runnable[] runnables, StatusBar statusBar, r resource) {
        return new ClearTaskRunnable(strings, runnables, statusBar, resource);
    }

    @Override
    public void run() {
        NetworkController.runClearTask(strings, runnables, statusBar, resource);
    }
}
