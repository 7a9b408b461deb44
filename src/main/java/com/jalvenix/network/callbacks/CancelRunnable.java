/*
 * Stateless shared Runnable: get() returns the one instance built at class load, and run() calls
 * DocumentListDialog.access$4200().
 */
package com.jalvenix.network.callbacks;

final class CancelRunnable implements Runnable {
    private static final CancelRunnable INSTANCE = new CancelRunnable();

    private CancelRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        DocumentListDialog.access$4200();
    }
}
