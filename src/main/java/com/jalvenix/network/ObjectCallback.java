/*
 * Passes each received value, uncast, to NetworkClient.onValue with the captured NetworkClient;
 * ValueCallback makes the same call.
 */
package com.jalvenix.network;

import com.codename1.z.m;

final class ObjectCallback
implements m {
    private final NetworkClient networkClient;

    private ObjectCallback(NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    public static m create(NetworkClient networkClient) {
        return new ObjectCallback(networkClient);
    }

    @Override
    public void a(Object object) {
        // There is no cast, so a value of any type, or null, reaches onValue.
        NetworkClient.onValue(this.networkClient, object);
    }
}
