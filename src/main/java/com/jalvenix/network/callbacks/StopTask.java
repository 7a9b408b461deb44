/*
 * Single shared, field-free Runnable; run calls a no-argument NetworkService method.
 */
package com.jalvenix.network.callbacks;

final class StopTask implements Runnable {
    private static final StopTask INSTANCE = new StopTask();

    private StopTask() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkService.access$3800();
    }
}
