/*
 * A single shared Runnable with no state; each run() calls NetworkManager.access$11200 with no
 * arguments.
 */
package com.jalvenix.network;

final class SingletonRunnableD implements Runnable {
    private static final SingletonRunnableD INSTANCE = new SingletonRunnableD();

    private SingletonRunnableD() {}

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkManager.access$11200();
    }
}
