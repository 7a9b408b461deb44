/*
 * An m callback that keeps seven values from create. When a delivers a result, it forwards them
 * plus the result cast to ac to ContactForm.access$15300. The fields are final, so every
 * invocation of the same instance passes the same references, though the objects they point to may
 * have changed.
 */
package com.jalvenix.network;

import java.util.ArrayList;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.ConnectionHolder;

final class EntryCallback implements m {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static m create(final byte[][] data, final ac component, final f_2 container, final Object state, final boolean[] flags, final ConnectionHolder holder, final ArrayList items) {
        return new EntryCallback(data, component, container, state, flags, holder, items);
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public void a(final Object result) {
        // Casting a null result yields null; a result that is not an ac throws ClassCastException
        // here, so ContactForm is not reached.
        ContactForm.access$15300(this.data, this.component, this.container, this.state, this.flags, this.holder, this.items, (ac)result);
    }

    private final byte[][] data;
    private final ac component;
    private final f_2 container;
    private final Object state;
    private final boolean[] flags;
    private final ConnectionHolder holder;
    private final ArrayList items;

    private EntryCallback(final byte[][] data, final ac component, final f_2 container, final Object state, final boolean[] flags, final ConnectionHolder holder, final ArrayList items) {
        this.data = data;
        this.component = component;
        this.container = container;
        this.state = state;
        this.flags = flags;
        this.holder = holder;
        this.items = items;
    }
} // class EntryCallback
