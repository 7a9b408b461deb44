/*
 * Holds a byte array of arrays, an f_2 callback, an ac array and three ConnectionHolder values,
 * and on run passes all six to NetworkService.access$14200.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ConnectionHolder;

final class ThreeReaderTask implements Runnable {
    /**
     * The outer array is held by reference, so changes to its slots made elsewhere are seen when
     * run executes.
     */
    private final byte[][] payload;
    private final com.codename1.y.f_2 callback;
    private final com.codename1.y.ac[] listeners;
    /**
     * The three holders share a type and differ only by position, so create must receive them in
     * the order access$14200 takes them.
     */
    private final ConnectionHolder first;
    private final ConnectionHolder second;
    private final ConnectionHolder third;

    private ThreeReaderTask(byte[][] payload, com.codename1.y.f_2 callback, com.codename1.y.ac[] listeners, ConnectionHolder first, ConnectionHolder second, ConnectionHolder third) {
        this.payload = payload;
        this.callback = callback;
        this.listeners = listeners;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static Runnable create(byte[][] payload, com.codename1.y.f_2 callback, com.codename1.y.ac[] listeners, ConnectionHolder first, ConnectionHolder second, ConnectionHolder third) {
        return new ThreeReaderTask(payload, callback, listeners, first, second, third);
    }

    @Override
    public void run() {
        NetworkService.access$14200(payload, callback, listeners, first, second, third);
    }
}
