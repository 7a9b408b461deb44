package com.jalvenix.network;

/**
 * Stateless singleton that calls AppLauncher.resetState.
 */
final class ResetStateRunnable implements Runnable {
    private static final ResetStateRunnable INSTANCE = new ResetStateRunnable();

    private ResetStateRunnable() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        AppLauncher.resetState();
    }
}
