/*
 * Binds one t connection to a b_2 handler, so that each a_2 event delivered to a is passed, with
 * that connection, to NetworkService.access$12200.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.t;

final class ConnectionHandler implements b_2
{
    private final t connection;
    
    private ConnectionHandler(final t connection) {
        this.connection = connection;
    }
    
    public static b_2 create(final t connection) {
        return new ConnectionHandler(connection);
    }
    
    @Override
    public void a(final a_2 event) {
        NetworkService.access$12200(this.connection, event);
    }
}
