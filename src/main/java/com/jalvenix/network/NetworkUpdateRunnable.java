/*
 * Runnable that holds one NetworkService and calls NetworkService.runUpdate with it when run. Its
 * private constructor means instances come only from create.
 */
package com.jalvenix.network;

final class NetworkUpdateRunnable implements Runnable {
    private final NetworkService owner;

    private NetworkUpdateRunnable(NetworkService owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        NetworkService.runUpdate(owner);
    }

    public static Runnable create(NetworkService owner) {
        return new NetworkUpdateRunnable( owner );
    }
}
