/*
 * Wraps another Runnable so that running this one calls NetworkOps.runAction with the wrapped
 * Runnable instead of running it directly.
 */
package com.jalvenix.network;

final class ThenRunnable implements Runnable {

    private final Runnable search;

    private ThenRunnable(Runnable search) {
        this.search = search;
    }

    public static Runnable create(Runnable search) {
        return new ThenRunnable(search);
    }

    @Override
    public void run() {
        NetworkOps.runAction(search);
    }
}
