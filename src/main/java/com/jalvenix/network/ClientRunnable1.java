/*
 * Each run passes the NetworkClient given to create on to NetworkClient.startLoading; create is
 * the only way to build one.
 */
package com.jalvenix.network;

final class ClientRunnable1 implements Runnable {
    private final NetworkClient owner;

    private ClientRunnable1(NetworkClient owner) {
        this.owner = owner;
    }

    public static Runnable create(NetworkClient owner) {
        return new ClientRunnable1(owner);
    }

    @Override
    public void run() {
        NetworkClient.startLoading(owner);
    }
}
