/*
 * Wraps a call to notifyConnectivity on a captured NetworkRequestHandler in a Runnable, so that
 * the notification can be scheduled rather than made inline.
 */
package com.jalvenix.network;

final class NotifyTask implements Runnable {

    private final NetworkRequestHandler manager;

    private NotifyTask(final NetworkRequestHandler manager) {
        super();

        this.manager = manager;
    }

    public static Runnable create(final NetworkRequestHandler manager) {
        return new NotifyTask(manager);
    }

    @Override
    public void run() {
        this.manager.notifyConnectivity();
    }
}
