/*
 * Holds seven values from create and, when its a method receives an a_2 event, forwards them with
 * that event to ContactForm.access$15200. It implements b_2, so it can be registered wherever a
 * b_2 is accepted, and each create call builds a new instance.
 */
package com.jalvenix.network;

import java.util.ArrayList;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.ConnectionHolder;

final class ArrayListener implements b_2 {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static b_2 create(final byte[][] data, final ac component, final f_2 container, final Object state, final boolean[] flags, final ConnectionHolder holder, final ArrayList items) {
        return new ArrayListener(data, component, container, state, flags, holder, items);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void a(a_2 event) {
        // The event is passed through with no cast or null check, so a null event reaches
        // ContactForm as null.
        ContactForm.access$15200(this.data, this.component, this.container, this.state, this.flags, this.holder, this.items, event);
    }

    private final byte[][] data;
    private final ac component;
    private final f_2 container;
    private final Object state;
    /**
     * The array is kept by reference, not copied, so any elements ContactForm changes through it
     * are seen by every holder of the same array.
     */
    private final boolean[] flags;
    private final ConnectionHolder holder;
    private final ArrayList items;

    private ArrayListener(final byte[][] data, final ac component, final f_2 container, final Object state, final boolean[] flags, final ConnectionHolder holder, final ArrayList items) {
        this.data = data;
        this.component = component;
        this.container = container;
        this.state = state;
        this.flags = flags;
        this.holder = holder;
        this.items = items;
    }
} // class ArrayListener
