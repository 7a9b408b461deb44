package com.jalvenix.network;

/**
 * Stateless runnable that forwards to the static helper runGlobalFollowUp().
 */
final class ManagerStaticTask4 implements Runnable {
    /**
     * The class has no fields, so one instance is shared.
     */
    private static final ManagerStaticTask4 INSTANCE = new ManagerStaticTask4();

    private ManagerStaticTask4() {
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
