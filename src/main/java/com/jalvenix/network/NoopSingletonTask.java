/*
 * Shared stateless Runnable whose run calls NetworkService.runNoop; the private constructor limits
 * it to the one INSTANCE created eagerly.
 */
package com.jalvenix.network;

final class NoopSingletonTask implements Runnable {
    private static final NoopSingletonTask INSTANCE = new NoopSingletonTask();

    private NoopSingletonTask() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkService.runNoop();
    }
}
