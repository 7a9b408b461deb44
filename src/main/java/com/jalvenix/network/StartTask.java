package com.jalvenix.network;

/**
 * Shared stateless Runnable that calls into {@link NetworkCore}.
 */
final class StartTask implements Runnable {
    /**
     * One shared instance is enough because the task holds no state.
     */
    private static final StartTask INSTANCE = new StartTask();

    private StartTask() {
    }

    /**
     * Always returns the same instance.
     */
    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkCore.access$3100();
    }
}
