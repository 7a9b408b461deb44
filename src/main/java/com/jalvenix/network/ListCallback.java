/*
 * An m callback that stores an ExtendedForm and seven further values. When a is given its result,
 * it forwards them, with that result cast to ArrayList, to ContactForm.access$15400. It differs
 * from the ac-result callbacks in both the leading ExtendedForm argument and the list-typed
 * result.
 */
package com.jalvenix.network;

import java.util.ArrayList;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.ConnectionHolder;
import com.jalvenix.network.callbacks.ExtendedForm;

final class ListCallback implements m {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static m create(final ExtendedForm extendedForm, final byte[][] data, final ac component, final f_2 container, final Object state, final boolean[] flags, final ConnectionHolder holder, final ArrayList items) {
        return new ListCallback(extendedForm, data, component, container, state, flags, holder, items);
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public void a(final Object result) {
        // The cast is to the raw ArrayList type, so any ArrayList is accepted whatever it holds;
        // null passes through, and other types throw ClassCastException.
        ContactForm.access$15400(this.extendedForm, this.data, this.component, this.container, this.state, this.flags, this.holder, this.items, (ArrayList)result);
    }

    private final ExtendedForm extendedForm;
    private final byte[][] data;
    private final ac component;
    private final f_2 container;
    private final Object state;
    private final boolean[] flags;
    private final ConnectionHolder holder;
    /**
     * This is the list captured at creation, separate from the result list passed to a.
     */
    private final ArrayList items;

    private ListCallback(final ExtendedForm extendedForm, final byte[][] data, final ac component, final f_2 container, final Object state, final boolean[] flags, final ConnectionHolder holder, final ArrayList items) {
        this.extendedForm = extendedForm;
        this.data = data;
        this.component = component;
        this.container = container;
        this.state = state;
        this.flags = flags;
        this.holder = holder;
        this.items = items;
    }
} // class ListCallback
