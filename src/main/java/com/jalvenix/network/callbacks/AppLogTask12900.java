/*
 * A stateless Runnable for AppLog.handle12900. One instance is built when the class initialises,
 * and get always returns it.
 */
package com.jalvenix.network.callbacks;

// Shared static task for AppLog.handle12900().
final class AppLogTask12900 implements Runnable {
    private static final AppLogTask12900 instance = new AppLogTask12900();

    private AppLogTask12900() {
    }

    public static Runnable get() {
        return instance;
    }

    @Override
    public void run() {
        AppLog.handle12900();
    }
}
