/*
 * Stores one search result and forwards it to NetworkCache.showSearchResult on run. Unlike
 * ItemRunnable, which calls openSearchResult, this calls the show variant.
 */
package com.jalvenix.network;

final class SearchResultRunnable implements Runnable {
    private final com.jalvenix.network.model.SearchResult event;

    private SearchResultRunnable(com.jalvenix.network.model.SearchResult event) {
        this.event = event;
    }

    public static Runnable create(com.jalvenix.network.model.SearchResult event) {
        return new SearchResultRunnable(event);
    }

    @Override
    public void run() {
        NetworkCache.showSearchResult(event);
    }
}
