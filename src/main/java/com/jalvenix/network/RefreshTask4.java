/*
 * Holds the NetworkClient that NetworkClient.onRefresh must receive, so the call can be scheduled
 * as a Runnable.
 */
package com.jalvenix.network;

final class RefreshTask4
implements Runnable {
    private final NetworkClient networkClient;

    private RefreshTask4(NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    public static Runnable create(NetworkClient networkClient) {
        return new RefreshTask4(networkClient);
    }

    @Override
    public void run() {
        NetworkClient.onRefresh(this.networkClient);
    }
}
