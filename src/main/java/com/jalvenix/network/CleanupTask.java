/*
 * getInstance always returns the same stateless object, so callers can reuse it freely. Running it
 * calls AppLauncher.onConversationOpened with no arguments.
 */
package com.jalvenix.network;

final class CleanupTask implements Runnable {
    private static final CleanupTask INSTANCE = new CleanupTask();

    private CleanupTask() {}

    public static Runnable getInstance() {
        return INSTANCE;
    }

    /**
     * Each run calls AppLauncher.onConversationOpened again.
     */
    @Override
    public void run() {
        AppLauncher.onConversationOpened();
    }

}
