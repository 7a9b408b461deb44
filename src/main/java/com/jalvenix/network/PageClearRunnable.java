/*
 * Holds a single page and forwards it to NetworkCache.clearPage whenever run is called. The page
 * is fixed at creation and cannot be swapped afterwards.
 */
package com.jalvenix.network;

final class PageClearRunnable implements Runnable {
    private final com.jalvenix.network.callbacks.ExtendedForm page;

    private PageClearRunnable(com.jalvenix.network.callbacks.ExtendedForm page) {
        this.page = page;
    }

    public static Runnable create(com.jalvenix.network.callbacks.ExtendedForm page) {
        return new PageClearRunnable(page);
    }

    @Override
    public void run() {
        NetworkCache.clearPage(this.page);
    }
}
