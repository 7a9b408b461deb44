/*
 * A listener that holds no AppLog instance. create captures an f_2 and an ah, and each a_2 event
 * is forwarded with them to the static AppLog.handle17900.
 */
package com.jalvenix.network.callbacks;

// Callback for AppLog.handle17900(f_2, ah, a_2).
final class AppLogCallback17900 implements com.codename1.y.b.b_2 {
    private final com.codename1.y.f_2 source;
    private final com.codename1.y.ah target;

    private AppLogCallback17900(com.codename1.y.f_2 source, com.codename1.y.ah target) {
        this.source = source;
        this.target = target;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.f_2 source, com.codename1.y.ah target) {
        return new AppLogCallback17900(source, target);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        // The event goes last, after the two captured values.
        AppLog.handle17900(this.source, this.target, evt);
    }
}
