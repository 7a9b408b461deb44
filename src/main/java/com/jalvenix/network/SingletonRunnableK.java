/*
 * Exposes one stateless Runnable instance whose run invokes a parameterless static NetworkService
 * method.
 */
package com.jalvenix.network;

/*package*/ final class SingletonRunnableK implements Runnable {

    /**
     * It is created eagerly at class load. Having no fields, it can be shared freely between
     * callers.
     */
    private static final SingletonRunnableK instance = new SingletonRunnableK();

    private SingletonRunnableK() {}

    public static Runnable getInstance() {
        return instance;
    }

    @Override
    public void run() {
        NetworkService.access$4200();
    }
}
