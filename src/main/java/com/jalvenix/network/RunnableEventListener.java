/*
 * Lets a Runnable be registered as a b_2. Each a_2 event results in one call to
 * ContactForm.access$15900 with the stored Runnable and that event.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class RunnableEventListener implements b_2 {
    @SuppressWarnings("rawtypes")
    public static b_2 create(final Runnable callback) {
        return new RunnableEventListener(callback);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void a(a_2 event) {
        ContactForm.access$15900(this.callback, event);
    }

    private final Runnable callback;

    private RunnableEventListener(final Runnable callback) {
        this.callback = callback;
    }
} // class RunnableEventListener
