/*
 * A shared, stateless Runnable whose every run() calls NetworkController.invokeNoOp.
 */
package com.jalvenix.network.callbacks;

final class NoOpRunnable implements Runnable {
    private static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkController.invokeNoOp();
    }
}
