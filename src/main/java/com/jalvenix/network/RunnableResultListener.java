/*
 * Keeps a single Runnable and, whenever a is called with an a_2 event, hands both to
 * ContactForm.access$14600 without running the Runnable.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class RunnableResultListener implements b_2 {
    @SuppressWarnings("rawtypes")
    public static b_2 create(final Runnable callback) {
        return new RunnableResultListener(callback);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void a(a_2 event) {
        ContactForm.access$14600(this.callback, event);
    }

    private final Runnable callback;

    private RunnableResultListener(final Runnable callback) {
        this.callback = callback;
    }
} // class RunnableResultListener
