/*
 * An m callback that captures an ExtendedForm plus six values, with no flags array. On a, it
 * passes them and the result, cast to ArrayList, to ContactForm.access$13800. Each create call
 * returns a new instance holding its own references.
 */
package com.jalvenix.network;

import java.util.ArrayList;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.ConnectionHolder;
import com.jalvenix.network.callbacks.ExtendedForm;

final class ListCallbackWithSource implements m {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static m create(final ExtendedForm extendedForm, final byte[][] data, final ac component, final f_2 container, final Object state, final ConnectionHolder holder, final ArrayList items) {
        return new ListCallbackWithSource(extendedForm, data, component, container, state, holder, items);
    }

    @Override
    public void a(final Object result) {
        // Only an ArrayList or null survives the cast; any other result type raises
        // ClassCastException before ContactForm is called, and the list's element types are not
        // checked.
        ContactForm.access$13800(this.extendedForm, this.data, this.component, this.container, this.state, this.holder, this.items, (ArrayList)result);
    }

    private final ExtendedForm extendedForm;
    private final byte[][] data;
    private final ac component;
    private final f_2 container;
    private final Object state;
    private final ConnectionHolder holder;
    private final ArrayList items;

    private ListCallbackWithSource(final ExtendedForm extendedForm, final byte[][] data, final ac component, final f_2 container, final Object state, final ConnectionHolder holder, final ArrayList items) {
        this.extendedForm = extendedForm;
        this.data = data;
        this.component = component;
        this.container = container;
        this.state = state;
        this.holder = holder;
        this.items = items;
    }
} // class ListCallbackWithSource
