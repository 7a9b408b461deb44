/*
 * A listener that holds one Runnable and, on each a_2 event, passes it with the event to
 * ContactForm.access$15700; this class never calls the Runnable itself.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class RunnableCallbackListener implements b_2 {
    @SuppressWarnings("rawtypes")
    public static b_2 create(final Runnable callback) {
        return new RunnableCallbackListener(callback);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void a(a_2 event) {
        ContactForm.access$15700(this.callback, event);
    }

    private final Runnable callback;

    private RunnableCallbackListener(final Runnable callback) {
        this.callback = callback;
    }
} // class RunnableCallbackListener
