/*
 * A single shared Runnable, returned by get, whose run invokes AppLog.handle12900 with no
 * arguments.
 */
package com.jalvenix.network.callbacks;

// Shared static task for AppLog.handle12900().
final class StaticTask8400 implements Runnable {
    private static final StaticTask8400 instance = new StaticTask8400();

    private StaticTask8400() {
    }

    public static Runnable get() {
        return instance;
    }

    @Override
    public void run() {
        AppLog.handle12900();
    }
}
