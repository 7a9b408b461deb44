/*
 * Passes each received value, without a cast, to NetworkClient.onValue along with the captured
 * NetworkClient, so null or any type reaches onValue.
 */
package com.jalvenix.network;

import com.codename1.z.m;

final class ValueCallback
implements m {
    private final NetworkClient networkClient;

    private ValueCallback(NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    public static m create(NetworkClient networkClient) {
        return new ValueCallback(networkClient);
    }

    @Override
    public void a(Object object) {
        NetworkClient.onValue(this.networkClient, object);
    }
}
