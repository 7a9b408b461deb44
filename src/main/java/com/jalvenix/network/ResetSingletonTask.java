/*
 * Single shared Runnable, built at class initialisation, whose run calls NetworkService.runReset
 * and carries no state of its own.
 */
package com.jalvenix.network;

final class ResetSingletonTask implements Runnable {
    private static final ResetSingletonTask INSTANCE = new ResetSingletonTask();

    private ResetSingletonTask() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkService.runReset();
    }
}
