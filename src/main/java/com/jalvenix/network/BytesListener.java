/*
 * A listener that keeps only the byte[][] given to create and, for each a_2 event, passes that
 * array and the event to ContactForm.access$15600.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class BytesListener implements b_2 {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static b_2 create(final byte[][] data) {
        return new BytesListener(data);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void a(a_2 event) {
        ContactForm.access$15600(this.data, event);
    }

    private final byte[][] data;

    private BytesListener(final byte[][] data) {
        this.data = data;
    }
} // class BytesListener
