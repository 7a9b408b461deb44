/*
 * Stores one ExtendedForm and calls NetworkCache.initPage with it on every run, letting page
 * initialisation be deferred as a Runnable.
 */
package com.jalvenix.network;

final class PageInitRunnable implements Runnable {
    private final com.jalvenix.network.callbacks.ExtendedForm page;

    private PageInitRunnable(com.jalvenix.network.callbacks.ExtendedForm page) {
        this.page = page;
    }

    public static Runnable create(com.jalvenix.network.callbacks.ExtendedForm page) {
        return new PageInitRunnable(page);
    }

    @Override
    public void run() {
        NetworkCache.initPage(this.page);
    }
}
