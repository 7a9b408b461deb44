/*
 * Stateless shared Runnable: get() returns the one instance built at class load, and run() calls
 * DocumentListDialog.access$5400().
 */
package com.jalvenix.network.callbacks;

final class ShowRunnable implements Runnable {
    private static final ShowRunnable INSTANCE = new ShowRunnable();

    private ShowRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        DocumentListDialog.access$5400();
    }
}
