/*
 * Holds a c_2 and an ExtendedForm so that a later run calls RequestDispatcher.access$3100 with
 * both. Each run repeats the same call with the same two values.
 */
package com.jalvenix.network;

import com.codename1.m.b.c_2;
import com.jalvenix.network.callbacks.ExtendedForm;

final class CallbackConnectionRunnable implements Runnable {
    private final c_2 callback;
    private final ExtendedForm connection;

    private CallbackConnectionRunnable(c_2 callback, ExtendedForm connection) {
        this.callback = callback;
        this.connection = connection;
    }

    public static Runnable create(c_2 callback, ExtendedForm connection) {
        return new CallbackConnectionRunnable(callback, connection);
    }

    @Override
    public void run() {
        RequestDispatcher.access$3100(callback, connection);
    }
}
