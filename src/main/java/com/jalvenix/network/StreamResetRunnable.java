/*
 * Holds one SearchResult and on run passes it to RequestDispatcher.access$3700. The reference is
 * fixed at creation.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.SearchResult;

final class StreamResetRunnable implements Runnable {
    private final SearchResult stream;

    private StreamResetRunnable(SearchResult stream) {
        this.stream = stream;
    }

    public static Runnable create(SearchResult stream) {
        return new StreamResetRunnable(stream);
    }

    @Override
    public void run() {
        RequestDispatcher.access$3700(stream);
    }
}
