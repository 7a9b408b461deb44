package com.jalvenix.network;

/**
 * Shared stateless Runnable that calls {@link NetworkCore#reload()}.
 */
final class ReloadTask implements Runnable {
    /**
     * One shared instance is enough because the task holds no state.
     */
    private static final ReloadTask INSTANCE = new ReloadTask();

    private ReloadTask() {
    }

    /**
     * Always returns the same instance.
     */
    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkCore.reload();
    }
}
