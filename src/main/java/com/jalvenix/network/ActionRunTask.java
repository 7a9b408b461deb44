/*
 * Holds one Runnable and, each time run() is called, passes that same instance to
 * AppLauncher.access$3600.
 */
package com.jalvenix.network;

final class ActionRunTask implements Runnable {
    private final Runnable action;

    private ActionRunTask(Runnable action) {
        this.action = action;
    }

    public static Runnable create(Runnable action) {
        return new ActionRunTask(action);
    }

    @Override
    public void run() {
        AppLauncher.access$3600(action);
    }

}
