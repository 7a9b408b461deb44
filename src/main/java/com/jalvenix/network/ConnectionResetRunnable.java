/*
 * Wraps one ExtendedForm so that RequestDispatcher.access$3200 can be invoked on it later through
 * Runnable. Each run makes the same call again.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ExtendedForm;

final class ConnectionResetRunnable implements Runnable {
    private final ExtendedForm connection;

    private ConnectionResetRunnable(ExtendedForm connection) {
        this.connection = connection;
    }

    public static Runnable create(ExtendedForm connection) {
        return new ConnectionResetRunnable(connection);
    }

    @Override
    public void run() {
        RequestDispatcher.access$3200(connection);
    }
}
