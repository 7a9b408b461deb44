/*
 * Stateless shared Runnable: get() returns the one instance built at class load, and run() calls
 * DocumentListDialog.access$6400().
 */
package com.jalvenix.network.callbacks;

final class ResetRunnable implements Runnable {
    private static final ResetRunnable INSTANCE = new ResetRunnable();

    private ResetRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        DocumentListDialog.access$6400();
    }
}
