/*
 * Stateless Runnable reused as a single instance; run triggers one no-argument NetworkService
 * static method.
 */
package com.jalvenix.network.callbacks;

final class StartupTask implements Runnable {
    private static final StartupTask INSTANCE = new StartupTask();

    private StartupTask() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkService.access$3500();
    }
}
