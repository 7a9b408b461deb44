/*
 * Stateless shared Runnable: get() returns the one instance built at class load, and run() calls
 * DocumentListDialog.access$5500().
 */
package com.jalvenix.network.callbacks;

final class LoadRunnable implements Runnable {
    private static final LoadRunnable INSTANCE = new LoadRunnable();

    private LoadRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        DocumentListDialog.access$5500();
    }
}
