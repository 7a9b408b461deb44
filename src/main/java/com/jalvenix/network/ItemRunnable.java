/*
 * Holds one search result and passes it to NetworkCache.openSearchResult on each run, so the open
 * step can be stored or scheduled as a Runnable.
 */
package com.jalvenix.network;

final class ItemRunnable implements Runnable {
    private final com.jalvenix.network.model.SearchResult item;

    private ItemRunnable(com.jalvenix.network.model.SearchResult item) {
        this.item = item;
    }

    public static Runnable create(com.jalvenix.network.model.SearchResult item) {
        return new ItemRunnable(item);
    }

    @Override
    public void run() {
        NetworkCache.openSearchResult(this.item);
    }
}
