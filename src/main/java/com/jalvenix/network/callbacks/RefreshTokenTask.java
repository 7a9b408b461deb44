/*
 * Single stateless instance reused by every caller; run calls one no-argument static
 * NetworkService method.
 */
package com.jalvenix.network.callbacks;

final class RefreshTokenTask implements Runnable {
    private static final RefreshTokenTask INSTANCE = new RefreshTokenTask();

    private RefreshTokenTask() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkService.access$8000();
    }
}
