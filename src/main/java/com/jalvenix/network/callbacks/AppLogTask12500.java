/*
 * A Runnable that, when run, calls AppLog.handle12500 with the AppLog, the ay[] items, the String
 * and the boolean[] given to create.
 */
package com.jalvenix.network.callbacks;

// Method task for AppLog.handle12500(AppLog, ay[], String, boolean[]).
final class AppLogTask12500 implements Runnable {
    private final AppLog owner;
    private final com.codename1.y.ay[] items;
    private final String label;
    private final boolean[] flags;

    /**
     * Both arrays are stored without copying, so handle12500 sees their contents as they are at
     * run time, not at creation.
     */
    private AppLogTask12500(AppLog owner, com.codename1.y.ay[] items, String label, boolean[] flags) {
        this.owner = owner;
        this.items = items;
        this.label = label;
        this.flags = flags;
    }

    public static Runnable create(AppLog owner, com.codename1.y.ay[] items, String label, boolean[] flags) {
        return new AppLogTask12500(owner, items, label, flags);
    }

    @Override
    public void run() {
        AppLog.handle12500(this.owner, this.items, this.label, this.flags);
    }
}
