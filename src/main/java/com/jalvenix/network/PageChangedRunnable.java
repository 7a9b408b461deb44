/*
 * Captures one ExtendedForm and calls NetworkCache.onPageChanged on it each time run executes, so
 * the page-changed step fits any API that takes only a Runnable.
 */
package com.jalvenix.network;

final class PageChangedRunnable implements Runnable {
    private final com.jalvenix.network.callbacks.ExtendedForm page;

    private PageChangedRunnable(com.jalvenix.network.callbacks.ExtendedForm page) {
        this.page = page;
    }

    public static Runnable create(com.jalvenix.network.callbacks.ExtendedForm page) {
        return new PageChangedRunnable(page);
    }

    @Override
    public void run() {
        NetworkCache.onPageChanged(this.page);
    }
}
