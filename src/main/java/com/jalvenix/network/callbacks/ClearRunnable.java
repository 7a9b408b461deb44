/*
 * Stateless shared Runnable: get() returns the one instance built at class load, and run() calls
 * DocumentListDialog.access$6600().
 */
package com.jalvenix.network.callbacks;

final class ClearRunnable implements Runnable {
    private static final ClearRunnable INSTANCE = new ClearRunnable();

    private ClearRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        DocumentListDialog.access$6600();
    }
}
