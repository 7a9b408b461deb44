/*
 * Holds one page and calls NetworkCache.refreshPage with it whenever run fires. Because the page
 * is captured at creation, every refresh targets that same page.
 */
package com.jalvenix.network;

final class PageRefreshRunnable implements Runnable {
    private final com.jalvenix.network.callbacks.ExtendedForm page;

    private PageRefreshRunnable(com.jalvenix.network.callbacks.ExtendedForm page) {
        this.page = page;
    }

    public static Runnable create(com.jalvenix.network.callbacks.ExtendedForm page) {
        return new PageRefreshRunnable(page);
    }

    @Override
    public void run() {
        NetworkCache.refreshPage(this.page);
    }
}
