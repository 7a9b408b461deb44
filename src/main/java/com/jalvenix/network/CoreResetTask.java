package com.jalvenix.network;

/**
 * Shared stateless Runnable that calls into {@link NetworkCore}.
 */
final class CoreResetTask implements Runnable {
    /**
     * One shared instance is enough because the task holds no state.
     */
    private static final CoreResetTask INSTANCE = new CoreResetTask();

    private CoreResetTask() {
    }

    /**
     * Always returns the same instance, so it can be compared by identity.
     */
    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        // Nothing from the caller reaches access$6600, so every run is the same from this side.
        NetworkCore.access$6600();
    }
}
