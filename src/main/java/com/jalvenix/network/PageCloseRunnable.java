/*
 * Holds a single page and forwards it to NetworkCache.closePage on each run. Repeated runs close
 * the same page again rather than a different one.
 */
package com.jalvenix.network;

final class PageCloseRunnable implements Runnable {
    private final com.jalvenix.network.callbacks.ExtendedForm page;

    private PageCloseRunnable(com.jalvenix.network.callbacks.ExtendedForm page) {
        this.page = page;
    }

    public static Runnable create(com.jalvenix.network.callbacks.ExtendedForm page) {
        return new PageCloseRunnable(page);
    }

    @Override
    public void run() {
        NetworkCache.closePage(this.page);
    }
}
