package com.jalvenix.network;

/**
 * Runnable that forwards to access$4500 on {@link NetworkClient}.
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
        // Forwards to access$4500, a different target from ManagerRefreshTask's access$3900.
        NetworkClient.access$4500(manager);
    }
}
