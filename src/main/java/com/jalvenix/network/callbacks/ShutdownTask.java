/*
 * One shared Runnable with no fields; each run calls a no-argument static NetworkService method.
 */
package com.jalvenix.network.callbacks;

final class ShutdownTask implements Runnable {
    private static final ShutdownTask INSTANCE = new ShutdownTask();

    private ShutdownTask() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkService.access$5700();
    }
}
