/*
 * A stateless Runnable kept as one eagerly built shared instance. Every run() calls
 * NetworkController.invokeReload.
 */
package com.jalvenix.network.callbacks;

final class DeferredReloadTask implements Runnable {
    private static final DeferredReloadTask INSTANCE = new DeferredReloadTask();

    private DeferredReloadTask() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkController.invokeReload();
    }
}
