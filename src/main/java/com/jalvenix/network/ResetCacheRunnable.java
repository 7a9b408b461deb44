/*
 * Shared stateless Runnable that calls NetworkCache.resetCache when run; get returns the one
 * INSTANCE.
 */
package com.jalvenix.network;

final class ResetCacheRunnable implements Runnable {
    private static final ResetCacheRunnable INSTANCE = new ResetCacheRunnable();

    private ResetCacheRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkCache.resetCache();
    }
}
