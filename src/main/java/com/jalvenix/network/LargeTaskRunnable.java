/*
 * A Runnable that carries nine values, among them an ac array and a single ac, and on run forwards
 * them in declaration order to ContactForm.access$15800. All fields are final and set once by
 * create, so the instance holds a fixed set of references taken at creation. The contents of the
 * arrays can still change before run executes.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.jalvenix.network.callbacks.ConnectionHolder;

final class LargeTaskRunnable implements Runnable {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static Runnable create(final byte[][] data, final boolean[] flags, final ac[] components, final ac component, final Object state, final f_2 container, final ConnectionHolder firstHolder, final ConnectionHolder secondHolder, final ConnectionHolder thirdHolder) {
        return new LargeTaskRunnable(data, flags, components, component, state, container, firstHolder, secondHolder, thirdHolder);
    }

    @SuppressWarnings({ "rawtypes" })
    @Override
    public void run() {
        // The order here, with flags before components and the three holders last, must match the
        // parameter list of access$15800. The three ConnectionHolder arguments share a type, so a
        // swap among them would still compile.
        ContactForm.access$15800(this.data, this.flags, this.components, this.component, this.state, this.container, this.firstHolder, this.secondHolder, this.thirdHolder);
    }

    private final byte[][] data;
    private final boolean[] flags;
    private @SuppressWarnings({ "rawtypes" })  final ac[] components;
    private final ac component;
    private final Object state;
    private final f_2 container;
    private final ConnectionHolder firstHolder;
    private final ConnectionHolder secondHolder;
    private final ConnectionHolder thirdHolder;

    private LargeTaskRunnable(final byte[][] data, final boolean[] flags, final ac[] components, final ac component, final Object state, final f_2 container, final ConnectionHolder firstHolder, final ConnectionHolder secondHolder, final ConnectionHolder thirdHolder) {
        this.data = data;
        this.flags = flags;
        this.components = components;
        this.component = component;
        this.state = state;
        this.container = container;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.thirdHolder = thirdHolder;
    }
} // class LargeTaskRunnable
