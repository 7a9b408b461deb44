/*
 * Implements b_2 by capturing seven values at create time and, for every a_2 event, calling
 * ContactForm.access$14400 with them and the event. Its fields match BufferedCallbackListener, but
 * it targets a different ContactForm method. The Runnable it holds is passed along without being
 * run here.
 */
package com.jalvenix.network;

import java.util.ArrayList;

import com.codename1.y.f_2;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.ConnectionHolder;

final class BufferedListener implements b_2 {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static b_2 create(final byte[][] data, final Runnable callback, final ArrayList items, final ConnectionHolder firstHolder, final ConnectionHolder secondHolder, final ConnectionHolder thirdHolder, final f_2 container) {
        return new BufferedListener(data, callback, items, firstHolder, secondHolder, thirdHolder, container);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void a(a_2 event) {
        // The three holders share the type ConnectionHolder, so only their position in this call
        // tells the target which is which; the event is appended last.
        ContactForm.access$14400(this.data, this.callback, this.items, this.firstHolder, this.secondHolder, this.thirdHolder, this.container, event);
    }

    private final byte[][] data;
    private final Runnable callback;
    /**
     * Held by reference, so list changes made between create and an event are visible to
     * ContactForm.
     */
    private final ArrayList items;
    private final ConnectionHolder firstHolder;
    private final ConnectionHolder secondHolder;
    private final ConnectionHolder thirdHolder;
    private final f_2 container;

    private BufferedListener(final byte[][] data, final Runnable callback, final ArrayList items, final ConnectionHolder firstHolder, final ConnectionHolder secondHolder, final ConnectionHolder thirdHolder, final f_2 container) {
        this.data = data;
        this.callback = callback;
        this.items = items;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.thirdHolder = thirdHolder;
        this.container = container;
    }
} // class BufferedListener
