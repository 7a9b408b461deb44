package com.jalvenix.network;

/**
 * Has no state, so one shared instance serves every caller.
 */
final class CleanupTask implements Runnable {
    private static final CleanupTask INSTANCE = new CleanupTask();

    private CleanupTask() {}

    public static Runnable getInstance() {
        return INSTANCE;
    }

    /**
     * Each run calls AppLauncher.access$5300 again.
     */
    @Override
    public void run() {
        AppLauncher.access$5300();
    }

}
