/*
 * getInstance always returns the same stateless object. Running it calls
 * AppLauncher.showPendingNotifications with no arguments and keeps nothing between runs.
 */
package com.jalvenix.network;

final class ShutdownTask implements Runnable {
    private static final ShutdownTask INSTANCE = new ShutdownTask();

    private ShutdownTask() {}

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        // Each run calls AppLauncher.showPendingNotifications again.
        AppLauncher.showPendingNotifications();
    }

}
