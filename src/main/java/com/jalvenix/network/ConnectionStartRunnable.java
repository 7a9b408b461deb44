/*
 * Wraps one ExtendedForm so that RequestDispatcher.access$2900 can be invoked on it later through
 * Runnable. Each run makes the same call again.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ExtendedForm;

final class ConnectionStartRunnable implements Runnable {
    private final ExtendedForm connection;

    private ConnectionStartRunnable(ExtendedForm connection) {
        this.connection = connection;
    }

    public static Runnable create(ExtendedForm connection) {
        return new ConnectionStartRunnable(connection);
    }

    @Override
    public void run() {
        RequestDispatcher.access$2900(connection);
    }
}
