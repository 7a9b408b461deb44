/*
 * Holds one NetworkClient and calls the static NetworkClient.onRefresh with it every time run
 * executes; it keeps no other state.
 */
package com.jalvenix.network;

/**
 * Runnable that forwards to onRefresh on {@link NetworkClient}.
 */
final class ManagerRefreshTask implements Runnable {
    private final NetworkClient manager;

    private ManagerRefreshTask(NetworkClient manager) {
        this.manager = manager;
    }

    public static Runnable create(NetworkClient manager) {
        return new ManagerRefreshTask(manager);
    }

    @Override
    public void run() {
        NetworkClient.onRefresh(manager);
    }
}
