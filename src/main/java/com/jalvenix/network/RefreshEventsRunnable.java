/*
 * Provides one shared, field-free Runnable whose run() calls AppLauncher.refreshEvents;
 * getInstance returns the same object every time.
 */
package com.jalvenix.network;

final class RefreshEventsRunnable implements Runnable {
    private static final RefreshEventsRunnable INSTANCE = new RefreshEventsRunnable();

    private RefreshEventsRunnable() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        AppLauncher.refreshEvents();
    }
}
