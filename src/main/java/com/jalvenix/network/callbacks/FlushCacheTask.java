package com.jalvenix.network.callbacks;

/**
 * A single shared Runnable that calls AppLog.flushCache. Because the task holds no state, create
 * always returns the same instance.
 */
final class FlushCacheTask implements Runnable {

    private static final FlushCacheTask INSTANCE = new FlushCacheTask();

    private FlushCacheTask() {}

    public static Runnable create() {
        return INSTANCE;
    }

    @Override
    public void run() {
        AppLog.flushCache();
    }

}
