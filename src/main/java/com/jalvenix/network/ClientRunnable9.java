/*
 * Each run passes the NetworkClient given to create on to NetworkClient.resetDialogFlag; create is
 * the only way to build one.
 */
package com.jalvenix.network;

final class ClientRunnable9 implements Runnable {
    private final NetworkClient owner;

    private ClientRunnable9(NetworkClient owner) {
        this.owner = owner;
    }

    public static Runnable create(NetworkClient owner) {
        return new ClientRunnable9(owner);
    }

    @Override
    public void run() {
        NetworkClient.resetDialogFlag(owner);
    }
}
