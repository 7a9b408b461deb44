package com.jalvenix.network;

/**
 * Stateless runnable that forwards to the static helper runGlobalTask().
 */
final class ManagerStaticTask implements Runnable {
    /**
     * The class has no fields, so one instance is shared.
     */
    private static final ManagerStaticTask INSTANCE = new ManagerStaticTask();

    private ManagerStaticTask() {
    }

    public static Runnable create() {
        return INSTANCE;
    }

    @Override
    public void run() {
        // Takes no arguments and relies on no captured state.
        NetworkClient.runGlobalTask();
    }
}
