/*
 * A single shared Runnable with no state; each run() calls NetworkManager.access$11300 with no
 * arguments.
 */
package com.jalvenix.network;

final class SingletonRunnableB implements Runnable {
    private static final SingletonRunnableB INSTANCE = new SingletonRunnableB();

    private SingletonRunnableB() {}

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkManager.access$11300();
    }
}
