/*
 * A listener holding one Runnable; for every a_2 event, ContactForm.access$14300 receives that
 * Runnable and the event, and this class never invokes the Runnable.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class RunnableListener implements b_2 {
    @SuppressWarnings("rawtypes")
    public static b_2 create(final Runnable callback) {
        return new RunnableListener(callback);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void a(a_2 event) {
        ContactForm.access$14300(this.callback, event);
    }

    private final Runnable callback;

    private RunnableListener(final Runnable callback) {
        this.callback = callback;
    }
} // class RunnableListener
