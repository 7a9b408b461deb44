/*
 * Single shared Runnable with no fields; every run triggers one no-argument NetworkService static
 * method.
 */
package com.jalvenix.network.callbacks;

final class ConnectTask implements Runnable {
    private static final ConnectTask INSTANCE = new ConnectTask();

    private ConnectTask() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkService.access$3600();
    }
}
