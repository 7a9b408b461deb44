/*
 * A shared Runnable whose run calls AppLog.handle12900. get returns the one instance created
 * during class initialisation.
 */
package com.jalvenix.network.callbacks;

// Shared static task for AppLog.handle12900().
final class AppLogTask5400 implements Runnable {
    private static final AppLogTask5400 instance = new AppLogTask5400();

    private AppLogTask5400() {
    }

    public static Runnable get() {
        return instance;
    }

    @Override
    public void run() {
        AppLog.handle12900();
    }
}
