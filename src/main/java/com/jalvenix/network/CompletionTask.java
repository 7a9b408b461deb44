/*
 * Wraps one NetworkClient so that the static NetworkClient.onComplete can be invoked on it later
 * through the Runnable interface.
 */
package com.jalvenix.network;

final class CompletionTask
implements Runnable {
    private final NetworkClient networkClient;

    private CompletionTask(NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    public static Runnable create(NetworkClient networkClient) {
        return new CompletionTask(networkClient);
    }

    @Override
    public void run() {
        NetworkClient.onComplete(this.networkClient);
    }
}
