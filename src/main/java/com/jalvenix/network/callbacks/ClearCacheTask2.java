package com.jalvenix.network.callbacks;

/**
 * A single shared Runnable that calls AppLog.clearCache. create returns the same stateless
 * instance every time.
 */
final class ClearCacheTask2 implements Runnable {

    private static final ClearCacheTask2 INSTANCE = new ClearCacheTask2();

    private ClearCacheTask2() {}

    public static Runnable create() {
        return INSTANCE;
    }

    @Override
    public void run() {
        AppLog.clearCache();
    }

}
