/*
 * Wraps a Runnable for use as a b_2. Every event delivered to a leads to ContactForm.access$16200
 * receiving that Runnable and the event, and this class never runs it itself.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class RunnableCompletionListener implements b_2 {
    @SuppressWarnings("rawtypes")
    public static b_2 create(final Runnable callback) {
        return new RunnableCompletionListener(callback);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void a(a_2 event) {
        ContactForm.access$16200(this.callback, event);
    }

    private final Runnable callback;

    private RunnableCompletionListener(final Runnable callback) {
        this.callback = callback;
    }
} // class RunnableCompletionListener
