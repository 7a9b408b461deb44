/*
 * Holds one page and calls NetworkCache.updatePage with it on each run, so the update can be
 * passed around as a Runnable.
 */
package com.jalvenix.network;

final class PageUpdateRunnable implements Runnable {
    private final com.jalvenix.network.callbacks.ExtendedForm page;

    private PageUpdateRunnable(com.jalvenix.network.callbacks.ExtendedForm page) {
        this.page = page;
    }

    public static Runnable create(com.jalvenix.network.callbacks.ExtendedForm page) {
        return new PageUpdateRunnable(page);
    }

    @Override
    public void run() {
        NetworkCache.updatePage(this.page);
    }
}
