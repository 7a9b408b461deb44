/*
 * Wraps an m callback so that the Object it later receives is cast to a raw ArrayList and passed,
 * with the callback, to AppLog.handle15700.
 */
package com.jalvenix.network.callbacks;

import java.util.ArrayList;

// Wraps a callback for AppLog.handle15700(com.codename1.z.m, ArrayList).
final class CallbackWrap15700 implements com.codename1.z.m {
    private final com.codename1.z.m callback;

    private CallbackWrap15700(com.codename1.z.m callback) {
        this.callback = callback;
    }

    public static com.codename1.z.m create(com.codename1.z.m callback) {
        return new CallbackWrap15700(callback);
    }

    @Override
    public void a(Object arg) {
        AppLog.handle15700(this.callback, (ArrayList) arg);
    }
}
