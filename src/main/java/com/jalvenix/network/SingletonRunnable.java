/*
 * Provides one shared, stateless Runnable whose run calls a no-argument static NetworkService
 * method.
 */
package com.jalvenix.network;

/*package*/ final class SingletonRunnable implements Runnable {

    /**
     * This is built once during class initialization, so every getInstance call returns this same
     * object.
     */
    private static final SingletonRunnable instance = new SingletonRunnable();

    private SingletonRunnable() {}

    public static Runnable getInstance() {
        return instance;
    }

    @Override
    public void run() {
        NetworkService.access$4100();
    }
}
