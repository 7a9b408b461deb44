/*
 * An m callback that keeps six values, without a flags array. When a gets a result, it calls
 * ContactForm.access$13500 with those values and the result cast to ac. create returns a new
 * instance on each call, each holding its own references.
 */
package com.jalvenix.network;

import java.util.ArrayList;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.ConnectionHolder;

final class SimpleCallback implements m {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static m create(final byte[][] data, final ac component, final f_2 container, final Object state, final ConnectionHolder holder, final ArrayList items) {
        return new SimpleCallback(data, component, container, state, holder, items);
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public void a(final Object result) {
        // A null result is passed as null; any result that is not an ac throws ClassCastException
        // before ContactForm runs.
        ContactForm.access$13500(this.data, this.component, this.container, this.state, this.holder, this.items, (ac)result);
    }

    private final byte[][] data;
    private final ac component;
    private final f_2 container;
    private final Object state;
    private final ConnectionHolder holder;
    private final ArrayList items;

    private SimpleCallback(final byte[][] data, final ac component, final f_2 container, final Object state, final ConnectionHolder holder, final ArrayList items) {
        this.data = data;
        this.component = component;
        this.container = container;
        this.state = state;
        this.holder = holder;
        this.items = items;
    }
} // class SimpleCallback
