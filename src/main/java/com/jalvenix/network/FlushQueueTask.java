/*
 * A stateless Runnable whose run calls the static NetworkRequestHandler.flushQueue; getInstance
 * hands out one shared, eagerly created instance.
 */
package com.jalvenix.network;

final class FlushQueueTask implements Runnable {

    private static final FlushQueueTask INSTANCE = new FlushQueueTask();

    private FlushQueueTask() {
        super();
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkRequestHandler.flushQueue();
    }
}
