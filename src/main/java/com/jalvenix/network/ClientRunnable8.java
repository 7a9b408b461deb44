/*
 * Each run passes the NetworkClient given to create on to NetworkClient.clearDialogFlag; create is
 * the only way to build one.
 */
package com.jalvenix.network;

final class ClientRunnable8 implements Runnable {
    private final NetworkClient owner;

    private ClientRunnable8(NetworkClient owner) {
        this.owner = owner;
    }

    public static Runnable create(NetworkClient owner) {
        return new ClientRunnable8(owner);
    }

    @Override
    public void run() {
        NetworkClient.clearDialogFlag(owner);
    }
}
