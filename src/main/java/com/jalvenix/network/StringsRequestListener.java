/*
 * Holds a byte[][], a Runnable, a String array, a g_2 and an f_2 from create. For every a_2 event,
 * it calls ContactForm.access$16100 with them and the event.
 */
package com.jalvenix.network;

import com.codename1.y.f_2;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.g.g_2;

final class StringsRequestListener implements b_2 {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static b_2 create(final byte[][] data, final Runnable callback, final String[] values, final g_2 group, final f_2 container) {
        return new StringsRequestListener(data, callback, values, group, container);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void a(a_2 event) {
        // Same argument shape as StringArrayListener, but a different ContactForm method, so
        // choosing between the two classes decides which handler runs.
        ContactForm.access$16100(this.data, this.callback, this.values, this.group, this.container, event);
    }

    private final byte[][] data;
    private final Runnable callback;
    private final String[] values;
    private final g_2 group;
    private final f_2 container;

    private StringsRequestListener(final byte[][] data, final Runnable callback, final String[] values, final g_2 group, final f_2 container) {
        this.data = data;
        this.callback = callback;
        this.values = values;
        this.group = group;
        this.container = container;
    }
} // class StringsRequestListener
