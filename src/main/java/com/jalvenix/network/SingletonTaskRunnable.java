/*
 * One stateless Runnable instance, created at class initialization; run() calls
 * NetworkManager.access$10000 without arguments.
 */
package com.jalvenix.network;

final class SingletonTaskRunnable implements Runnable {
    private static final SingletonTaskRunnable INSTANCE = new SingletonTaskRunnable();

    private SingletonTaskRunnable() {}

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkManager.access$10000();
    }
}
