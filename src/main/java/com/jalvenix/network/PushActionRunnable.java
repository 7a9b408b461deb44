/*
 * Each create call makes a new instance holding its own key, and run() may be invoked repeatedly
 * with that same key.
 */
package com.jalvenix.network;

/**
 * Defers AppLauncher.openAfterRefresh with a fixed key.
 */
final class PushActionRunnable implements Runnable {
    private final String key;

    private PushActionRunnable(String str) {
        key = str;
    }

    public static Runnable create(String str) {
        return new PushActionRunnable(str);
    }

    @Override
    public void run() {
        AppLauncher.openAfterRefresh(key);
    }
}
