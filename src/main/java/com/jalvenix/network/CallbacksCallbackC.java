/*
 * Binds a callback array to a b_2: a forwards that array together with the a_2 it is given to
 * ContactForm.access$7900, and create returns a fresh instance each time.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class CallbacksCallbackC implements b_2 {

    private final Runnable[] callbacks;

    private CallbacksCallbackC(Runnable[] callbacks) {
        this.callbacks = callbacks;
    }

    public static b_2 create(Runnable[] callbacks) {
        return new CallbacksCallbackC(callbacks);
    }

    @Override
    public void a(a_2 callback) {
        ContactForm.access$7900(callbacks, callback);
    }
}
