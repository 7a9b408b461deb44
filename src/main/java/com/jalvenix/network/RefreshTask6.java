/*
 * getInstance always returns one shared, stateless object whose run() calls
 * AppLauncher.showConnectionError with no arguments.
 */
package com.jalvenix.network;

final class RefreshTask6 implements Runnable {
    private static final RefreshTask6 INSTANCE = new RefreshTask6();

    private RefreshTask6() {}

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        // Each run calls AppLauncher.showConnectionError again.
        AppLauncher.showConnectionError();
    }

}
