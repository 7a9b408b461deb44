/*
 * Stateless shared Runnable: get() returns the one instance built at class load, and run() calls
 * DocumentListDialog.access$4400().
 */
package com.jalvenix.network.callbacks;

final class StopRunnable implements Runnable {
    private static final StopRunnable INSTANCE = new StopRunnable();

    private StopRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        DocumentListDialog.access$4400();
    }
}
