/*
 * Each run passes the NetworkClient given to create on to NetworkClient.flushRequests; create is
 * the only way to build one.
 */
package com.jalvenix.network;

final class ClientRunnable3 implements Runnable {
    private final NetworkClient owner;

    private ClientRunnable3(NetworkClient owner) {
        this.owner = owner;
    }

    public static Runnable create(NetworkClient owner) {
        return new ClientRunnable3(owner);
    }

    @Override
    public void run() {
        NetworkClient.flushRequests(owner);
    }
}
