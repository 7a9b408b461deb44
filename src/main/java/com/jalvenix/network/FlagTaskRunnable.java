/*
 * Runnable counterpart to FlagResponseHandler with the same four captured values, forwarding them
 * to NetworkController.runFlagTask when run is called.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.NavigationContainer;

final class FlagTaskRunnable implements Runnable {
    private final boolean[] flags;
    private final String[] strings;
    private final NavigationContainer container;
    private final Runnable[] runnables;

    /**
     * Neither array is copied, so the task and any other holder see the same elements.
     */
    private FlagTaskRunnable(boolean[] flags, String[] strings, NavigationContainer container, Runnable[] runnables) {
        this.flags = flags;
        this.strings = strings;
        this.container = container;
        this.runnables = runnables;
    }

    public static Runnable create(boolean[] flags, String[] strings, NavigationContainer container, Runnable[] runnables) {
        return new FlagTaskRunnable(flags, strings, container, runnables);
    }

    @Override
    public void run() {
        NetworkController.runFlagTask(flags, strings, container, runnables);
    }
}
