/*
 * Each run passes the NetworkClient given to create on to NetworkClient.relayout; create is the
 * only way to build one.
 */
package com.jalvenix.network;

final class ClientRunnable7 implements Runnable {
    private final NetworkClient owner;

    private ClientRunnable7(NetworkClient owner) {
        this.owner = owner;
    }

    public static Runnable create(NetworkClient owner) {
        return new ClientRunnable7(owner);
    }

    @Override
    public void run() {
        NetworkClient.relayout(owner);
    }
}
