/*
 * A Runnable that calls flush on the NetworkRequestHandler given to create. If that handler is
 * null, run throws NullPointerException.
 */
package com.jalvenix.network;

final class FlushRunnable implements Runnable {
    private final NetworkRequestHandler network;

    private FlushRunnable(NetworkRequestHandler network) {
        this.network = network;
    }

    public static Runnable create(NetworkRequestHandler network) {
        return new FlushRunnable(network);
    }

    @Override
    public void run() {
        network.flush();
    }
}
