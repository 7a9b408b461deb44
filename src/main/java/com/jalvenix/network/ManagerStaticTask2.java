package com.jalvenix.network;

/**
 * Stateless runnable that forwards to the static helper runGlobalTask().
 */
final class ManagerStaticTask2 implements Runnable {
    /**
     * The class has no fields, so one instance is shared.
     */
    private static final ManagerStaticTask2 INSTANCE = new ManagerStaticTask2();

    private ManagerStaticTask2() {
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
