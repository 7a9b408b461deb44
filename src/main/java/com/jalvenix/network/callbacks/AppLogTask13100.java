/*
 * A Runnable that postpones AppLog.loadPage. create captures an AppLog, three Strings and an m
 * callback, and run passes them unchanged, in the same order.
 */
package com.jalvenix.network.callbacks;

// Method task for AppLog.loadPage(AppLog, String, String, String, com.codename1.z.m).
final class AppLogTask13100 implements Runnable {
    private final AppLog owner;
    private final String firstText;
    private final String secondText;
    private final String thirdText;
    private final com.codename1.z.m callback;

    /**
     * Fields are final and set only here, so running the same task twice repeats the identical
     * loadPage call.
     */
    private AppLogTask13100(AppLog owner, String firstText, String secondText, String thirdText, com.codename1.z.m callback) {
        this.owner = owner;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.callback = callback;
    }

    public static Runnable create(AppLog owner, String firstText, String secondText, String thirdText, com.codename1.z.m callback) {
        return new AppLogTask13100(owner, firstText, secondText, thirdText, callback);
    }

    @Override
    public void run() {
        // The callback is handed to loadPage, not invoked here.
        AppLog.loadPage(this.owner, this.firstText, this.secondText, this.thirdText, this.callback);
    }
}
