/*
 * A Runnable that calls the static AppLog.handle12000 with an m callback and a KeyValue captured
 * at creation. No AppLog instance is involved, and the callback is only passed along.
 */
package com.jalvenix.network.callbacks;

import com.jalvenix.network.model.KeyValue;

// Task for AppLog.handle12000(com.codename1.z.m, KeyValue).
final class CallbackTask12000 implements Runnable {
    private final com.codename1.z.m callback;
    private final KeyValue target;

    private CallbackTask12000(com.codename1.z.m callback, KeyValue target) {
        this.callback = callback;
        this.target = target;
    }

    public static Runnable create(com.codename1.z.m callback, KeyValue target) {
        return new CallbackTask12000(callback, target);
    }

    @Override
    public void run() {
        AppLog.handle12000(this.callback, this.target);
    }
}
