/*
 * A single shared Runnable with no state; each run() calls NetworkManager.access$11400 with no
 * arguments.
 */
package com.jalvenix.network;

final class SingletonRunnableC implements Runnable {
    private static final SingletonRunnableC INSTANCE = new SingletonRunnableC();

    private SingletonRunnableC() {}

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkManager.access$11400();
    }
}
