/*
 * Shared Runnable with an empty run body, so running it does nothing; StatusBar starts with it as
 * defaultAction.
 */
package com.jalvenix.network.callbacks;

final class ResetStyleTask implements Runnable {
    private static final ResetStyleTask instance = new ResetStyleTask();

    private ResetStyleTask() {
    }

    public static Runnable instance() {
        return instance;
    }

    @Override
    public void run() {
    }
}
