/*
 * A Runnable that calls AppLog.handle5500 with the AppLog, the boolean and the m callback passed
 * to create. The callback is handed over, not invoked here.
 */
package com.jalvenix.network.callbacks;

// Method task for AppLog.handle5500(AppLog, boolean, com.codename1.z.m).
final class AppLogTask5500 implements Runnable {
    private final AppLog owner;
    private final boolean flag;
    private final com.codename1.z.m callback;

    /**
     * The boolean is held by value, so it stays as it was given to create.
     */
    private AppLogTask5500(AppLog owner, boolean flag, com.codename1.z.m callback) {
        this.owner = owner;
        this.flag = flag;
        this.callback = callback;
    }

    public static Runnable create(AppLog owner, boolean flag, com.codename1.z.m callback) {
        return new AppLogTask5500(owner, flag, callback);
    }

    @Override
    public void run() {
        AppLog.handle5500(this.owner, this.flag, this.callback);
    }
}
