/*
 * Holds one SearchResult and on run passes it to RequestDispatcher.access$4100. The reference is
 * fixed at creation.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.SearchResult;

final class StreamCloseRunnable implements Runnable {
    private final SearchResult stream;

    private StreamCloseRunnable(SearchResult stream) {
        this.stream = stream;
    }

    public static Runnable create(SearchResult stream) {
        return new StreamCloseRunnable(stream);
    }

    @Override
    public void run() {
        RequestDispatcher.access$4100(stream);
    }
}
