/*
 * A stateless Runnable that calls the static NetworkRequestHandler.clearCache; one eagerly created
 * instance is shared by every caller of getInstance.
 */
package com.jalvenix.network;

final class ClearCacheTask2 implements Runnable {

    private static final ClearCacheTask2 INSTANCE = new ClearCacheTask2();

    private ClearCacheTask2() {
        super();
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkRequestHandler.clearCache();
    }
}
