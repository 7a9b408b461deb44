/*
 * A listener that keeps a Runnable, a list, three ConnectionHolder references and an f_2 from
 * create. On each a_2 event it passes them and the event to ContactForm.access$16000. The Runnable
 * is only handed over here and is never invoked by this class, so whether and when it runs depends
 * on ContactForm.
 */
package com.jalvenix.network;

import java.util.ArrayList;

import com.codename1.y.f_2;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.ConnectionHolder;

final class BufferedCallbackListener implements b_2 {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static b_2 create(final byte[][] data, final Runnable callback, final ArrayList items, final ConnectionHolder firstHolder, final ConnectionHolder secondHolder, final ConnectionHolder thirdHolder, final f_2 container) {
        return new BufferedCallbackListener(data, callback, items, firstHolder, secondHolder, thirdHolder, container);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void a(a_2 event) {
        // The event goes last in the argument list and is forwarded as received, with no null
        // check.
        ContactForm.access$16000(this.data, this.callback, this.items, this.firstHolder, this.secondHolder, this.thirdHolder, this.container, event);
    }

    private final byte[][] data;
    private final Runnable callback;
    /**
     * The raw ArrayList is shared by reference, so whatever was added elsewhere before an event
     * arrives is what ContactForm sees.
     */
    private final ArrayList items;
    private final ConnectionHolder firstHolder;
    private final ConnectionHolder secondHolder;
    private final ConnectionHolder thirdHolder;
    private final f_2 container;

    private BufferedCallbackListener(final byte[][] data, final Runnable callback, final ArrayList items, final ConnectionHolder firstHolder, final ConnectionHolder secondHolder, final ConnectionHolder thirdHolder, final f_2 container) {
        this.data = data;
        this.callback = callback;
        this.items = items;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.thirdHolder = thirdHolder;
        this.container = container;
    }
} // class BufferedCallbackListener
