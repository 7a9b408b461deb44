package com.jalvenix.network;

/**
 * Runnable that forwards to onReload on {@link NetworkClient}.
 */
final class ManagerTask3 implements Runnable {
    private final NetworkClient manager;

    /**
     * The client is captured once, when the task is created.
     */
    private ManagerTask3(NetworkClient manager) {
        this.manager = manager;
    }

    public static Runnable create(NetworkClient manager) {
        return new ManagerTask3(manager);
    }

    @Override
    public void run() {
        // Targets onReload; this task holds no other state.
        NetworkClient.onReload(manager);
    }
}
