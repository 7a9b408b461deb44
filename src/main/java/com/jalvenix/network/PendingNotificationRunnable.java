/*
 * Shares one stateless instance, created when the class initializes, whose run() calls
 * AppLauncher.openPendingNotification; getInstance always returns that object.
 */
package com.jalvenix.network;

final class PendingNotificationRunnable implements Runnable {
    private static final PendingNotificationRunnable INSTANCE = new PendingNotificationRunnable();

    private PendingNotificationRunnable() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        AppLauncher.openPendingNotification();
    }
}
