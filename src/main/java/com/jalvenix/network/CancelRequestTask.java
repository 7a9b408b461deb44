/*
 * Wraps a call to cancelRequest on a captured NetworkRequestHandler in a Runnable, so that the
 * cancellation can be queued and run later.
 */
package com.jalvenix.network;

final class CancelRequestTask implements Runnable {

    private final NetworkRequestHandler manager;

    private CancelRequestTask(final NetworkRequestHandler manager) {
        super();

        this.manager = manager;
    }

    public static Runnable create(final NetworkRequestHandler manager) {
        return new CancelRequestTask(manager);
    }

    @Override
    public void run() {
        // Acts on the manager captured at creation, not on any manager current at run time.
        this.manager.cancelRequest();
    }
}
