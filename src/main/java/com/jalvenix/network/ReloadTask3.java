/*
 * Holds the NetworkClient that NetworkClient.onReload must receive, so the call can be scheduled
 * as a Runnable.
 */
package com.jalvenix.network;

final class ReloadTask3
implements Runnable {
    private final NetworkClient networkClient;

    private ReloadTask3(NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    public static Runnable create(NetworkClient networkClient) {
        return new ReloadTask3(networkClient);
    }

    @Override
    public void run() {
        NetworkClient.onReload(this.networkClient);
    }
}
