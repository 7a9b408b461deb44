/*
 * A Runnable that captures eight values, including an ExtendedForm, and on run passes them in
 * order to ContactForm.access$15000. Unlike the m callbacks that take the same first seven values,
 * it receives no result; everything it forwards is fixed when create is called.
 */
package com.jalvenix.network;

import java.util.ArrayList;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.jalvenix.network.callbacks.ConnectionHolder;
import com.jalvenix.network.callbacks.ExtendedForm;

final class FullTaskRunnable implements Runnable {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static Runnable create(final byte[][] data, final ac component, final f_2 container, final Object state, final boolean[] flags, final ConnectionHolder holder, final ArrayList items, final ExtendedForm extendedForm) {
        return new FullTaskRunnable(data, component, container, state, flags, holder, items, extendedForm);
    }

    @SuppressWarnings({ "rawtypes" })
    @Override
    public void run() {
        // ExtendedForm is the last argument here, whereas ListCallback passes it first, so the
        // order must match the ContactForm method being called.
        ContactForm.access$15000(this.data, this.component, this.container, this.state, this.flags, this.holder, this.items, this.extendedForm);
    }

    private final byte[][] data;
    private final ac component;
    private final f_2 container;
    private final Object state;
    /**
     * The array is shared by reference, so element changes made by ContactForm during one run
     * persist into the next.
     */
    private final boolean[] flags;
    private final ConnectionHolder holder;
    private final ArrayList items;
    private final ExtendedForm extendedForm;

    private FullTaskRunnable(final byte[][] data, final ac component, final f_2 container, final Object state, final boolean[] flags, final ConnectionHolder holder, final ArrayList items, final ExtendedForm extendedForm) {
        this.data = data;
        this.component = component;
        this.container = container;
        this.state = state;
        this.flags = flags;
        this.holder = holder;
        this.items = items;
        this.extendedForm = extendedForm;
    }
} // class FullTaskRunnable
