/*
 * Stateless shared Runnable; each run calls one no-argument static NetworkService method.
 */
package com.jalvenix.network.callbacks;

final class SyncTask2 implements Runnable {
    private static final SyncTask2 INSTANCE = new SyncTask2();

    private SyncTask2() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkService.access$5500();
    }
}
