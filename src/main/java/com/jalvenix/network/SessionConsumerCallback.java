/*
 * Implements m over a z and another m: a casts its Object argument to a raw ArrayList and passes
 * all three to NetworkService.runSessionConsumer.
 */
package com.jalvenix.network;

import com.codename1.y.z;
import com.codename1.z.m;

import java.util.ArrayList;

final class SessionConsumerCallback implements m {
    private final z session;
    private final m consumer;

    private SessionConsumerCallback(z session, m consumer) {
        this.session = session;
        this.consumer = consumer;
    }

    public static m create(z session, m consumer) {
        return new SessionConsumerCallback(session, consumer);
    }

    @Override
    public void a(Object value) {
        // An argument that is not an ArrayList fails the cast.
        NetworkService.runSessionConsumer(session, consumer, (ArrayList) value);
    }
}
