/*
 * Each run passes the NetworkClient given to create on to NetworkClient.scrollToUnread; create is
 * the only way to build one.
 */
package com.jalvenix.network;

final class ClientRunnable2 implements Runnable {
    private final NetworkClient owner;

    private ClientRunnable2(NetworkClient owner) {
        this.owner = owner;
    }

    public static Runnable create(NetworkClient owner) {
        return new ClientRunnable2(owner);
    }

    @Override
    public void run() {
        NetworkClient.scrollToUnread(owner);
    }
}
