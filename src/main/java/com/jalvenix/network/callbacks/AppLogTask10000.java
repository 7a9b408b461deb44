/*
 * A Runnable that calls AppLog.handle10000 with the AppLog captured at creation, so the call can
 * be passed wherever a Runnable is expected.
 */
package com.jalvenix.network.callbacks;

// Method task for AppLog.handle10000(AppLog).
final class AppLogTask10000 implements Runnable {
    private final AppLog owner;

    private AppLogTask10000(AppLog owner) {
        this.owner = owner;
    }

    public static Runnable create(AppLog owner) {
        return new AppLogTask10000(owner);
    }

    @Override
    public void run() {
        AppLog.handle10000(this.owner);
    }
}
