/*
 * A single shared Runnable with no fields that calls the static NetworkClient.runGlobalTask;
 * instance always returns that one object.
 */
package com.jalvenix.network;

final class SingletonTaskA
implements Runnable {
    private static final SingletonTaskA INSTANCE = new SingletonTaskA();

    private SingletonTaskA() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkClient.runGlobalTask();
    }
}
