/*
 * A stateless Runnable kept as one eagerly built shared instance. Every run() calls
 * NetworkController.finish.
 */
package com.jalvenix.network.callbacks;

final class DeferredFinishTask implements Runnable {
    private static final DeferredFinishTask INSTANCE = new DeferredFinishTask();

    private DeferredFinishTask() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkController.finish();
    }
}
