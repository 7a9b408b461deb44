/*
 * Defers RequestDispatcher.access$3000 until run, with a captured string stored as url and a c_2.
 * Each run repeats the call.
 */
package com.jalvenix.network;

import com.codename1.m.b.c_2;

final class UrlCallbackRunnable implements Runnable {
    private final String url;
    private final c_2 callback;

    private UrlCallbackRunnable(String url, c_2 callback) {
        this.url = url;
        this.callback = callback;
    }

    public static Runnable create(String url, c_2 callback) {
        return new UrlCallbackRunnable(url, callback);
    }

    @Override
    public void run() {
        RequestDispatcher.access$3000(url, callback);
    }
}
