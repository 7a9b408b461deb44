/*
 * Stores one ExtendedForm and passes it to NetworkCache.onPageReady each time run executes, so the
 * ready step travels as a plain Runnable.
 */
package com.jalvenix.network;

final class PageReadyRunnable implements Runnable {
    private final com.jalvenix.network.callbacks.ExtendedForm page;

    private PageReadyRunnable(com.jalvenix.network.callbacks.ExtendedForm page) {
        this.page = page;
    }

    public static Runnable create(com.jalvenix.network.callbacks.ExtendedForm page) {
        return new PageReadyRunnable(page);
    }

    @Override
    public void run() {
        NetworkCache.onPageReady(this.page);
    }
}
