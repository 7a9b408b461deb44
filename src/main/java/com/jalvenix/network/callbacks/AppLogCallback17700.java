/*
 * A b_2 listener that sends each a_2 event it receives to AppLog.handle9900, along with the AppLog
 * given to create.
 */
package com.jalvenix.network.callbacks;

// Method callback for AppLog.handle9900(AppLog, a_2).
final class AppLogCallback17700 implements com.codename1.y.b.b_2 {
    private final AppLog owner;

    private AppLogCallback17700(AppLog owner) {
        this.owner = owner;
    }

    public static com.codename1.y.b.b_2 create(AppLog owner) {
        return new AppLogCallback17700(owner);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        AppLog.handle9900(this.owner, evt);
    }
}
