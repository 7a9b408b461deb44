package com.jalvenix.network;

/**
 * Runnable that forwards to onReload on {@link NetworkClient}.
 */
final class ManagerTask2 implements Runnable {
    private final NetworkClient manager;

    /**
     * The client is captured once, when the task is created.
     */
    private ManagerTask2(NetworkClient manager) {
        this.manager = manager;
    }

    public static Runnable create(NetworkClient manager) {
        return new ManagerTask2(manager);
    }

    @Override
    public void run() {
        // Targets onReload; running the task again repeats the call.
        NetworkClient.onReload(manager);
    }
}
