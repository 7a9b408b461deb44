/*
 * Stateless Runnable shared as one instance; each run calls a no-argument static NetworkService
 * method.
 */
package com.jalvenix.network.callbacks;

final class ClearCacheTask implements Runnable {
    private static final ClearCacheTask INSTANCE = new ClearCacheTask();

    private ClearCacheTask() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkService.access$7800();
    }
}
