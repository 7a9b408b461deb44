/*
 * Stateless shared Runnable: get() returns the one instance built at class load, and run() calls
 * DocumentListDialog.access$4500().
 */
package com.jalvenix.network.callbacks;

final class CloseRunnable implements Runnable {
    private static final CloseRunnable INSTANCE = new CloseRunnable();

    private CloseRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        DocumentListDialog.access$4500();
    }
}
