/*
 * A stateless Runnable kept as one eagerly built shared instance. Every run() calls
 * NetworkController.invokeReset.
 */
package com.jalvenix.network.callbacks;

final class DeferredResetTask implements Runnable {
    private static final DeferredResetTask INSTANCE = new DeferredResetTask();

    private DeferredResetTask() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkController.invokeReset();
    }
}
