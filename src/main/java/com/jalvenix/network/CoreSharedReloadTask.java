/*
 * Repeated getInstance calls return one identical object, which holds no fields.
 */
package com.jalvenix.network;

/**
 * Shared stateless Runnable that calls {@link NetworkCore#reload()}.
 */
final class CoreSharedReloadTask implements Runnable {
    private static final CoreSharedReloadTask INSTANCE = new CoreSharedReloadTask();

    private CoreSharedReloadTask() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkCore.reload();
    }
}
