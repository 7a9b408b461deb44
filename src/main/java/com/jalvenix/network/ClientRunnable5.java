/*
 * Each run passes the NetworkClient given to create on to NetworkClient.hideLoadingDialog; create
 * is the only way to build one.
 */
package com.jalvenix.network;

final class ClientRunnable5 implements Runnable {
    private final NetworkClient owner;

    private ClientRunnable5(NetworkClient owner) {
        this.owner = owner;
    }

    public static Runnable create(NetworkClient owner) {
        return new ClientRunnable5(owner);
    }

    @Override
    public void run() {
        NetworkClient.hideLoadingDialog(owner);
    }
}
