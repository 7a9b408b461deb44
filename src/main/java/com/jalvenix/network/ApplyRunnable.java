/*
 * Wraps a SearchResult so that NetworkOps.apply can be run on it later by any code that accepts
 * only a Runnable; each run applies the same result.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.SearchResult;

final class ApplyRunnable implements Runnable {

    private final SearchResult currentResult;

    private ApplyRunnable(SearchResult currentResult) {
        this.currentResult = currentResult;
    }

    public static Runnable create(SearchResult currentResult) {
        return new ApplyRunnable(currentResult);
    }

    @Override
    public void run() {
        NetworkOps.apply(currentResult);
    }
}
