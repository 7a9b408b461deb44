/*
 * Defers NetworkOps.reload for one trace name fixed at creation; each call to run issues that same
 * reload.
 */
package com.jalvenix.network;

final class ReloadRunnable implements Runnable {

    private final String traceName;

    private ReloadRunnable(String traceName) {
        this.traceName = traceName;
    }

    public static Runnable create(String traceName) {
        return new ReloadRunnable(traceName);
    }

    @Override
    public void run() {
        NetworkOps.reload(traceName);
    }
}
