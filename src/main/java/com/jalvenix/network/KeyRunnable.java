/*
 * Stores one string key and, when run, passes it to AppLauncher.handleKey; null is stored and
 * passed unchanged.
 */
package com.jalvenix.network;

final class KeyRunnable implements Runnable {
    private final String key;

    private KeyRunnable(String str) {
        key = str;
    }

    public static Runnable create(String str) {
        return new KeyRunnable(str);
    }

    @Override
    public void run() {
        AppLauncher.handleKey(key);
    }
}
