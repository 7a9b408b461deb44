/*
 * A single shared Runnable with no state; each run() calls NetworkManager.access$11100 with no
 * arguments.
 */
package com.jalvenix.network;

final class SingletonRunnableA implements Runnable {
    private static final SingletonRunnableA INSTANCE = new SingletonRunnableA();

    private SingletonRunnableA() {}

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkManager.access$11100();
    }
}
