/*
 * Shared, field-free Runnable whose run calls a no-argument NetworkService static method.
 */
package com.jalvenix.network.callbacks;

final class PurgeTask implements Runnable {
    private static final PurgeTask INSTANCE = new PurgeTask();

    private PurgeTask() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkService.access$5600();
    }
}
