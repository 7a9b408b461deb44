package com.jalvenix.network;

/**
 * Stateless runnable that forwards to the static helper runGlobalFollowUp().
 */
final class ManagerStaticTask3 implements Runnable {
    /**
     * The class has no fields, so one instance is shared.
     */
    private static final ManagerStaticTask3 INSTANCE = new ManagerStaticTask3();

    private ManagerStaticTask3() {
    }

    public static Runnable create() {
        return INSTANCE;
    }

    @Override
    public void run() {
        // Takes no arguments and relies on no captured state.
        NetworkClient.runGlobalFollowUp();
    }
}
