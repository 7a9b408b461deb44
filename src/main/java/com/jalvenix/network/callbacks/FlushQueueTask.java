/*
 * One shared, stateless Runnable; each run calls a no-argument static NetworkService method.
 */
package com.jalvenix.network.callbacks;

final class FlushQueueTask implements Runnable {
    private static final FlushQueueTask INSTANCE = new FlushQueueTask();

    private FlushQueueTask() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkService.access$7900();
    }
}
