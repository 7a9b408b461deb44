/*
 * A b_2 that captures only a callback array and, on each call to a, passes that array plus the
 * received a_2 to ContactForm.access$9900.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class CallbacksCallback implements b_2 {

    private final Runnable[] callbacks;

    private CallbacksCallback(Runnable[] callbacks) {
        this.callbacks = callbacks;
    }

    public static b_2 create(Runnable[] callbacks) {
        return new CallbacksCallback(callbacks);
    }

    @Override
    public void a(a_2 callback) {
        ContactForm.access$9900(callbacks, callback);
    }
}
