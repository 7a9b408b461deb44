/*
 * Stateless shared Runnable: get() returns the one instance built at class load, and run() calls
 * DocumentListDialog.access$4300().
 */
package com.jalvenix.network.callbacks;

final class HideRunnable implements Runnable {
    private static final HideRunnable INSTANCE = new HideRunnable();

    private HideRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        DocumentListDialog.access$4300();
    }
}
