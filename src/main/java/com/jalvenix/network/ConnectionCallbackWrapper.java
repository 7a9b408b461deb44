/*
 * Binds a RequestDispatcher, a long, an int array and an ExtendedForm at creation. When a fires,
 * RequestDispatcher.access$2800 receives those four in that order, then the incoming argument.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.ExtendedForm;

final class ConnectionCallbackWrapper implements b_2 {
    private final RequestDispatcher owner;
    /**
     * Copied as a primitive when the object is built, so later changes to the caller's variable do
     * not reach this callback. The int array, by contrast, is shared.
     */
    private final long timestamp;
    private final int[] ids;
    private final ExtendedForm connection;

    private ConnectionCallbackWrapper(RequestDispatcher owner, long timestamp, int[] ids, ExtendedForm connection) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.ids = ids;
        this.connection = connection;
    }

    public static b_2 create(RequestDispatcher owner, long timestamp, int[] ids, ExtendedForm connection) {
        return new ConnectionCallbackWrapper(owner, timestamp, ids, connection);
    }

    @Override
    public void a(a_2 response) {
        RequestDispatcher.access$2800(owner, timestamp, ids, connection, response);
    }
}
