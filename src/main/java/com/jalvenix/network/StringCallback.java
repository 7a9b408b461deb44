/*
 * Casts each value from a(Object) to String and passes it to NetworkClient.onStringResult with the
 * captured NetworkClient; null passes the cast, other types throw.
 */
package com.jalvenix.network;

import com.codename1.z.m;

final class StringCallback
implements m {
    private final NetworkClient networkClient;

    private StringCallback(NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    public static m create(NetworkClient networkClient) {
        return new StringCallback(networkClient);
    }

    @Override
    public void a(Object object) {
        NetworkClient.onStringResult(this.networkClient, (String)object);
    }
}
