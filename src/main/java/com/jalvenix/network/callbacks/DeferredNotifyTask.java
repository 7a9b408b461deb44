/*
 * Delays a NetworkController.invokeNotify call for one ConnectionInfo until run(). The same
 * connection object is passed on every run.
 */
package com.jalvenix.network.callbacks;

import com.jalvenix.network.model.ConnectionInfo;

final class DeferredNotifyTask implements Runnable {
    private final ConnectionInfo connection;

    private DeferredNotifyTask(ConnectionInfo connection) {
        this.connection = connection;
    }

    public static Runnable create(ConnectionInfo connection) {
        return new DeferredNotifyTask(connection);
    }

    @Override
    public void run() {
        NetworkController.invokeNotify(connection);
    }
}
