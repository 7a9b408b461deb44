/*
 * A Runnable wrapper that calls AppLog.handle10000 with the AppLog captured by create each time
 * run is invoked.
 */
package com.jalvenix.network.callbacks;

// Method task for AppLog.handle10000(AppLog).
final class AppLogTask8500 implements Runnable {
    private final AppLog owner;

    private AppLogTask8500(AppLog owner) {
        this.owner = owner;
    }

    public static Runnable create(AppLog owner) {
        return new AppLogTask8500(owner);
    }

    @Override
    public void run() {
        AppLog.handle10000(this.owner);
    }
}
