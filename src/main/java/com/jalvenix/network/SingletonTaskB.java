/*
 * A single shared Runnable with no fields that calls the static NetworkClient.runGlobalFollowUp;
 * instance always returns that one object.
 */
package com.jalvenix.network;

final class SingletonTaskB
implements Runnable {
    private static final SingletonTaskB INSTANCE = new SingletonTaskB();

    private SingletonTaskB() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkClient.runGlobalFollowUp();
    }
}
