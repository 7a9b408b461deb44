/*
 * Adapts an m callback to the b_2 listener form: each a_2 event is forwarded, together with the
 * wrapped callback, to the static AppLog.handle15600.
 */
package com.jalvenix.network.callbacks;

// Wraps a callback for AppLog.handle15600(com.codename1.z.m, a_2).
final class CallbackWrap15600 implements com.codename1.y.b.b_2 {
    private final com.codename1.z.m callback;

    private CallbackWrap15600(com.codename1.z.m callback) {
        this.callback = callback;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.z.m callback) {
        return new CallbackWrap15600(callback);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        AppLog.handle15600(this.callback, evt);
    }
}
