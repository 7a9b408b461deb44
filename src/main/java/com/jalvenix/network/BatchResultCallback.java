/*
 * Keeps a Runnable array and, when a is called with an a_2 result, hands the array and the result
 * to ContactForm.runBatch; creating it calls nothing.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class BatchResultCallback implements b_2 {
    private final Runnable[] callbacks;

    private BatchResultCallback(Runnable[] callbacks) {
        this.callbacks = callbacks;
    }

    public static b_2 create(Runnable[] callbacks) {
        return new BatchResultCallback(callbacks);
    }

    @Override
    public void a(a_2 result) {
        ContactForm.runBatch(this.callbacks, result);
    }
}
