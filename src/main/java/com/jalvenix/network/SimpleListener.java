/*
 * A b_2 listener with the same six captured values as SimpleCallback. It takes an a_2 event
 * instead of a result, and on each event forwards the values and the event to
 * ContactForm.access$13600. Because it takes an a_2 event, there is nothing to cast.
 */
package com.jalvenix.network;

import java.util.ArrayList;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.ConnectionHolder;

final class SimpleListener implements b_2 {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static b_2 create(final byte[][] data, final ac component, final f_2 container, final Object state, final ConnectionHolder holder, final ArrayList items) {
        return new SimpleListener(data, component, container, state, holder, items);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void a(a_2 event) {
        // The event is appended after the six stored values and passed on as received, including
        // null.
        ContactForm.access$13600(this.data, this.component, this.container, this.state, this.holder, this.items, event);
    }

    private final byte[][] data;
    private final ac component;
    private final f_2 container;
    private final Object state;
    private final ConnectionHolder holder;
    private final ArrayList items;

    private SimpleListener(final byte[][] data, final ac component, final f_2 container, final Object state, final ConnectionHolder holder, final ArrayList items) {
        this.data = data;
        this.component = component;
        this.container = container;
        this.state = state;
        this.holder = holder;
        this.items = items;
    }
} // class SimpleListener
