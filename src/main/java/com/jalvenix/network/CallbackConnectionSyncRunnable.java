/*
 * Has the same capture-and-defer shape as CallbackConnectionRunnable, but run reaches
 * RequestDispatcher.access$3300. The two classes differ only in that target.
 */
package com.jalvenix.network;

import com.codename1.m.b.c_2;
import com.jalvenix.network.callbacks.ExtendedForm;

final class CallbackConnectionSyncRunnable implements Runnable {
    private final c_2 callback;
    private final ExtendedForm connection;

    private CallbackConnectionSyncRunnable(c_2 callback, ExtendedForm connection) {
        this.callback = callback;
        this.connection = connection;
    }

    public static Runnable create(c_2 callback, ExtendedForm connection) {
        return new CallbackConnectionSyncRunnable(callback, connection);
    }

    @Override
    public void run() {
        RequestDispatcher.access$3300(callback, connection);
    }
}
