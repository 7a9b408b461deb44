/*
 * A listener that stores a byte[][], a Runnable, a String array, a g_2 and an f_2, and on each a_2
 * event forwards all five plus the event to ContactForm.access$14500.
 */
package com.jalvenix.network;

import com.codename1.y.f_2;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.g.g_2;

final class StringArrayListener implements b_2 {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static b_2 create(final byte[][] data, final Runnable callback, final String[] values, final g_2 group, final f_2 container) {
        return new StringArrayListener(data, callback, values, group, container);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void a(a_2 event) {
        ContactForm.access$14500(this.data, this.callback, this.values, this.group, this.container, event);
    }

    private final byte[][] data;
    private final Runnable callback;
    /**
     * The String array is kept by reference, so any edits to its entries before an event arrives
     * are what ContactForm receives.
     */
    private final String[] values;
    private final g_2 group;
    private final f_2 container;

    private StringArrayListener(final byte[][] data, final Runnable callback, final String[] values, final g_2 group, final f_2 container) {
        this.data = data;
        this.callback = callback;
        this.values = values;
        this.group = group;
        this.container = container;
    }
} // class StringArrayListener
