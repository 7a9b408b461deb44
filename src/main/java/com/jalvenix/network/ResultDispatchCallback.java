/*
 * Pairs a String key with a Runnable array. On a call to a, it forwards the key, the array and the
 * a_2 result to ContactForm.dispatchResults in that order. The array is shared by reference.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ResultDispatchCallback implements b_2 {
    private final String key;
    private final Runnable[] callbacks;

    private ResultDispatchCallback(String key, Runnable[] callbacks) {
        this.key = key;
        this.callbacks = callbacks;
    }

    public static b_2 create(String key, Runnable[] callbacks) {
        return new ResultDispatchCallback(key, callbacks);
    }

    @Override
    public void a(a_2 result) {
        ContactForm.dispatchResults(this.key, this.callbacks, result);
    }
}
