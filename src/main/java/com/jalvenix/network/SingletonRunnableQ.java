/*
 * Supplies a single shared Runnable that calls a no-argument static NetworkService method when
 * run.
 */
package com.jalvenix.network;

/*package*/ final class SingletonRunnableQ implements Runnable {

    /**
     * The lone instance is made at class initialization and returned by every getInstance call.
     */
    private static final SingletonRunnableQ instance = new SingletonRunnableQ();

    private SingletonRunnableQ() {}

    public static Runnable getInstance() {
        return instance;
    }

    @Override
    public void run() {
        NetworkService.access$15200();
    }
}
