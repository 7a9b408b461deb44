package com.jalvenix.network;

/**
 * Shared stateless Runnable that calls into {@link NetworkCore}.
 */
final class ResetTask implements Runnable {
    /**
     * One shared instance is enough because the task holds no state.
     */
    private static final ResetTask INSTANCE = new ResetTask();

    private ResetTask() {
    }

    /**
     * Always returns the same instance, so it can be compared by identity.
     */
    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkCore.access$6600();
    }
}
