/*
 * Shared, stateless Runnable whose run calls NetworkService.resetState with no arguments.
 */
package com.jalvenix.network.callbacks;

final class ResetStateTask implements Runnable {
    private static final ResetStateTask INSTANCE = new ResetStateTask();

    private ResetStateTask() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkService.resetState();
    }
}
