/*
 * Implements m by forwarding each event to NetworkRequestHandler.access$4300, together with a
 * captured NetworkRequestHandler, ExtendedForm and Runnable.
 */
package com.jalvenix.network;

import com.codename1.z.m;
import com.jalvenix.network.callbacks.ExtendedForm;

final class ConnectionListenerCallback implements m {
    private final NetworkRequestHandler owner;
    private final ExtendedForm connection;
    private final Runnable onDone;

    private ConnectionListenerCallback(NetworkRequestHandler owner, ExtendedForm connection, Runnable onDone) {
        this.owner = owner;
        this.connection = connection;
        this.onDone = onDone;
    }

    public static m create(NetworkRequestHandler owner, ExtendedForm connection, Runnable onDone) {
        return new ConnectionListenerCallback(owner, connection, onDone);
    }

    @Override
    public void a(Object event) {
        // The event is cast to String first. A non-null event of another type throws
        // ClassCastException here, while a null event passes through as null.
        NetworkRequestHandler.access$4300(owner, connection, onDone, (String) event);
    }
}
