/*
 * Relays each a_2 event to AppLog.handle15900 with the captured AppLog and Runnable. Whether and
 * when the Runnable runs is left to handle15900.
 */
package com.jalvenix.network.callbacks;

// Method callback for AppLog.handle15900(AppLog, Runnable, a_2).
final class AppLogCallback17800 implements com.codename1.y.b.b_2 {
    private final AppLog owner;
    private final Runnable task;

    private AppLogCallback17800(AppLog owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    public static com.codename1.y.b.b_2 create(AppLog owner, Runnable task) {
        return new AppLogCallback17800(owner, task);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        AppLog.handle15900(this.owner, this.task, evt);
    }
}
