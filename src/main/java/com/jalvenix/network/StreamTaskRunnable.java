/*
 * Holds one SearchResult and on run passes it to RequestDispatcher.access$4300. The reference is
 * fixed at creation.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.SearchResult;

final class StreamTaskRunnable implements Runnable {
    private final SearchResult stream;

    private StreamTaskRunnable(SearchResult stream) {
        this.stream = stream;
    }

    public static Runnable create(SearchResult stream) {
        return new StreamTaskRunnable(stream);
    }

    @Override
    public void run() {
        RequestDispatcher.access$4300(stream);
    }
}
