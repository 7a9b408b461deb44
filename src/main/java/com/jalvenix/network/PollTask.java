/*
 * A stateless Runnable that calls the static NetworkRequestHandler.poll; one instance, created at
 * class initialization, is reused by all callers.
 */
package com.jalvenix.network;

final class PollTask implements Runnable {

    private static final PollTask INSTANCE = new PollTask();

    private PollTask() {
        super();
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkRequestHandler.poll();
    }
}
