/*
 * A Runnable that stores six values from create and, when run, passes them unchanged to
 * ContactForm.access$14200. It returns nothing and keeps no state beyond its final fields, so
 * running the same instance twice makes two identical calls.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.jalvenix.network.callbacks.ConnectionHolder;

final class BufferLoadRunnable implements Runnable {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static Runnable create(final byte[][] data, final f_2 container, final ac[] components, final ConnectionHolder firstHolder, final ConnectionHolder secondHolder, final ConnectionHolder thirdHolder) {
        return new BufferLoadRunnable(data, container, components, firstHolder, secondHolder, thirdHolder);
    }

    @Override
    public void run() {
        // The three ConnectionHolder arguments go in first, second, third order; since they share
        // a type, swapping them here would still compile but would swap them for ContactForm.
        ContactForm.access$14200(this.data, this.container, this.components, this.firstHolder, this.secondHolder, this.thirdHolder);
    }

    private final byte[][] data;
    private final f_2 container;
    /**
     * The array reference is stored as given, so writes the caller makes to its slots later are
     * visible when run executes.
     */
    private @SuppressWarnings({ "rawtypes" })  final ac[] components;
    private final ConnectionHolder firstHolder;
    private final ConnectionHolder secondHolder;
    private final ConnectionHolder thirdHolder;

    private BufferLoadRunnable(final byte[][] data, final f_2 container, final ac[] components, final ConnectionHolder firstHolder, final ConnectionHolder secondHolder, final ConnectionHolder thirdHolder) {
        this.data = data;
        this.container = container;
        this.components = components;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.thirdHolder = thirdHolder;
    }
} // class BufferLoadRunnable
