/*
 * Wraps one ExtendedForm so that RequestDispatcher.access$3400 can be invoked on it later through
 * Runnable. Each run makes the same call again.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ExtendedForm;

final class ConnectionCloseRunnable implements Runnable {
    private final ExtendedForm connection;

    private ConnectionCloseRunnable(ExtendedForm connection) {
        this.connection = connection;
    }

    public static Runnable create(ExtendedForm connection) {
        return new ConnectionCloseRunnable(connection);
    }

    @Override
    public void run() {
        RequestDispatcher.access$3400(connection);
    }
}
