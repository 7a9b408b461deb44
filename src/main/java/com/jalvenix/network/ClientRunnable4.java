/*
 * Each run passes the NetworkClient given to create on to NetworkClient.updateMessagesUI; create
 * is the only way to build one.
 */
package com.jalvenix.network;

final class ClientRunnable4 implements Runnable {
    private final NetworkClient owner;

    private ClientRunnable4(NetworkClient owner) {
        this.owner = owner;
    }

    public static Runnable create(NetworkClient owner) {
        return new ClientRunnable4(owner);
    }

    @Override
    public void run() {
        NetworkClient.updateMessagesUI(owner);
    }
}
