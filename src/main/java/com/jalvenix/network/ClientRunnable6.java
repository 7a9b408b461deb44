/*
 * Each run passes the NetworkClient given to create on to NetworkClient.scrollToLatest; create is
 * the only way to build one.
 */
package com.jalvenix.network;

final class ClientRunnable6 implements Runnable {
    private final NetworkClient owner;

    private ClientRunnable6(NetworkClient owner) {
        this.owner = owner;
    }

    public static Runnable create(NetworkClient owner) {
        return new ClientRunnable6(owner);
    }

    @Override
    public void run() {
        NetworkClient.scrollToLatest(owner);
    }
}
