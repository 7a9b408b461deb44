/*
 * Calls NetworkCore.access$8800, which takes no arguments, when run.
 */
package com.jalvenix.network;

final class ResetRunnable implements Runnable {
    /**
     * With no fields to hold, one shared instance serves all callers.
     */
    private static final ResetRunnable INSTANCE = new ResetRunnable();

    private ResetRunnable() {
    }

    public static Runnable create() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkCore.access$8800();
    }
}
