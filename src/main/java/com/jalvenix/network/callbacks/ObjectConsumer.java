/*
 * Implements m by forwarding each received object, without a cast, along with the stored service
 * to NetworkService.
 */
package com.jalvenix.network.callbacks;

import com.codename1.z.m;

final class ObjectConsumer implements m {
    private final NetworkService owner;

    private ObjectConsumer(NetworkService owner) {
        this.owner = owner;
    }

    public static m create(NetworkService owner) {
        return new ObjectConsumer(owner);
    }

    @Override
    public void a(Object stored) {
        NetworkService.access$5300(owner, stored);
    }
}
