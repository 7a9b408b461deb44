/*
 * Holds a byte array of arrays, an ac listener, an f_2 callback, an Object target, a
 * ConnectionHolder, an ArrayList and an ExtendedForm, and on run forwards them to
 * NetworkService.access$13400.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ConnectionHolder;
import com.jalvenix.network.callbacks.ExtendedForm;

final class ReaderTask implements Runnable {
    private final byte[][] payload;
    private final com.codename1.y.ac listener;
    private final com.codename1.y.f_2 callback;
    /**
     * Typed as Object, so the compiler accepts any value or null here; nothing in this class
     * checks it.
     */
    private final Object target;
    private final ConnectionHolder reader;
    private final java.util.ArrayList items;
    private final ExtendedForm writer;

    private ReaderTask(byte[][] payload, com.codename1.y.ac listener, com.codename1.y.f_2 callback, Object target, ConnectionHolder reader, java.util.ArrayList items, ExtendedForm writer) {
        this.payload = payload;
        this.listener = listener;
        this.callback = callback;
        this.target = target;
        this.reader = reader;
        this.items = items;
        this.writer = writer;
    }

    public static Runnable create(byte[][] payload, com.codename1.y.ac listener, com.codename1.y.f_2 callback, Object target, ConnectionHolder reader, java.util.ArrayList items, ExtendedForm writer) {
        return new ReaderTask(payload, listener, callback, target, reader, items, writer);
    }

    /**
     * No controller is captured; the static target receives only these seven values, in field
     * order.
     */
    @Override
    public void run() {
        NetworkService.access$13400(payload, listener, callback, target, reader, items, writer);
    }
}
