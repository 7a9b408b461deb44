package com.jalvenix.network;

/**
 * Runnable that delegates back to the referenced {@link NetworkClient} through
 * access$7600.
 */
final class ManagerTask implements Runnable {
    private final NetworkClient manager;

    private ManagerTask(NetworkClient manager) {
        this.manager = manager;
    }

    public static Runnable create(NetworkClient manager) {
        return new ManagerTask(manager);
    }

    @Override
    public void run() {
        // Each run calls access$7600 with the same captured client, so running the task twice
        // invokes it twice.
        NetworkClient.access$7600(manager);
    }
}
