/*
 * Implements m by passing each received object, uncast, together with the stored NetworkService to
 * a static NetworkService method.
 */
package com.jalvenix.network.callbacks;

import com.codename1.z.m;

final class EventConsumer implements m {
    private final NetworkService owner;

    private EventConsumer(NetworkService owner) {
        this.owner = owner;
    }

    public static m create(NetworkService owner) {
        return new EventConsumer(owner);
    }

    @Override
    public void a(Object action) {
        NetworkService.access$3400(owner, action);
    }
}
