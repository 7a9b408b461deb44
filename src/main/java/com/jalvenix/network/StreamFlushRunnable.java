/*
 * Holds one SearchResult and on run passes it to RequestDispatcher.access$3900. The reference is
 * fixed at creation.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.SearchResult;

final class StreamFlushRunnable implements Runnable {
    private final SearchResult stream;

    private StreamFlushRunnable(SearchResult stream) {
        this.stream = stream;
    }

    public static Runnable create(SearchResult stream) {
        return new StreamFlushRunnable(stream);
    }

    @Override
    public void run() {
        RequestDispatcher.access$3900(stream);
    }
}
