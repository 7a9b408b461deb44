/*
 * Bundles a byte array of arrays, a single Runnable, an ArrayList, three ConnectionHolder values
 * and an f_2 callback into a b_2 callback that forwards them and its argument to
 * NetworkService.access$14400.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ConnectionHolder;

final class ReaderListener implements com.codename1.y.b.b_2 {
    private final byte[][] payload;
    private final Runnable action;
    /**
     * A raw ArrayList held by reference, so elements added or removed elsewhere are seen when a is
     * called.
     */
    private final java.util.ArrayList items;
    private final ConnectionHolder first;
    /**
     * first, second and third share a type, so their order in create is the only thing that tells
     * them apart.
     */
    private final ConnectionHolder second;
    private final ConnectionHolder third;
    private final com.codename1.y.f_2 callback;

    private ReaderListener(byte[][] payload, Runnable action, java.util.ArrayList items, ConnectionHolder first, ConnectionHolder second, ConnectionHolder third, com.codename1.y.f_2 callback) {
        this.payload = payload;
        this.action = action;
        this.items = items;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }

    public static com.codename1.y.b.b_2 create(byte[][] payload, Runnable action, java.util.ArrayList items, ConnectionHolder first, ConnectionHolder second, ConnectionHolder third, com.codename1.y.f_2 callback) {
        return new ReaderListener(payload, action, items, first, second, third, callback);
    }

    @Override
    public void a(com.codename1.y.b.a_2 reply) {
        NetworkService.access$14400(payload, action, items, first, second, third, callback, reply);
    }
}
