/*
 * Stateless shared Runnable: get() returns the one instance built at class load, and run() calls
 * DocumentListDialog.reload().
 */
package com.jalvenix.network.callbacks;

final class ReloadRunnable implements Runnable {
    private static final ReloadRunnable INSTANCE = new ReloadRunnable();

    private ReloadRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        DocumentListDialog.reload();
    }
}
