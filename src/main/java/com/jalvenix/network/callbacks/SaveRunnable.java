/*
 * Stateless shared Runnable: get() returns the one instance built at class load, and run() calls
 * DocumentListDialog.access$5700().
 */
package com.jalvenix.network.callbacks;

final class SaveRunnable implements Runnable {
    private static final SaveRunnable INSTANCE = new SaveRunnable();

    private SaveRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        DocumentListDialog.access$5700();
    }
}
