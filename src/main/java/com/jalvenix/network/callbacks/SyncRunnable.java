/*
 * Stateless shared Runnable: get() returns the one instance built at class load, and run() calls
 * DocumentListDialog.access$5600().
 */
package com.jalvenix.network.callbacks;

final class SyncRunnable implements Runnable {
    private static final SyncRunnable INSTANCE = new SyncRunnable();

    private SyncRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        DocumentListDialog.access$5600();
    }

}
