package com.jalvenix.network;

/**
 * Runnable that forwards to onRefresh on {@link NetworkClient}.
 */
final class ManagerRefreshTask2 implements Runnable {
    private final NetworkClient manager;

    /**
     * The client is captured once, and each run targets that same instance.
     */
    private ManagerRefreshTask2(NetworkClient manager) {
        this.manager = manager;
    }

    public static Runnable create(NetworkClient manager) {
        return new ManagerRefreshTask2(manager);
    }

    @Override
    public void run() {
        // Forwards to onRefresh, as ManagerRefreshTask does.
        NetworkClient.onRefresh(manager);
    }
}
