/*
 * Stateless Runnable used as a single instance; run invokes a no-argument NetworkService method.
 */
package com.jalvenix.network.callbacks;

final class ListenTask implements Runnable {
    private static final ListenTask INSTANCE = new ListenTask();

    private ListenTask() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkService.access$3700();
    }
}
