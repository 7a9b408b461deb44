/*
 * Fixes a NetworkRequestHandler, two strings, a String array and an int at create. When run, it
 * passes them to NetworkRequestHandler.access$8500 in the order network, url, args, index, value.
 */
package com.jalvenix.network;

final class NetworkTaskRunnable implements Runnable {
    private final NetworkRequestHandler network;
    private final String url;
    /**
     * The array reference is kept, so later writes to its elements reach the deferred call.
     */
    private final String[] args;
    private final int index;
    private final String value;

    private NetworkTaskRunnable(NetworkRequestHandler network, String url, String[] args, int index, String value) {
        this.network = network;
        this.url = url;
        this.args = args;
        this.index = index;
        this.value = value;
    }

    public static Runnable create(NetworkRequestHandler network, String url, String[] args, int index, String value) {
        return new NetworkTaskRunnable(network, url, args, index, value);
    }

    @Override
    public void run() {
        NetworkRequestHandler.access$8500(network, url, args, index, value);
    }
}
