/*
 * Adapts m's a(Object) to NetworkClient.onBooleanResult, pairing each value with the NetworkClient
 * given at creation.
 */
package com.jalvenix.network;

import com.codename1.z.m;

final class BooleanCallback
implements m {
    private final NetworkClient networkClient;

    private BooleanCallback(NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    public static m create(NetworkClient networkClient) {
        return new BooleanCallback(networkClient);
    }

    @Override
    public void a(Object object) {
        // A null passes this cast unchanged, but any non-Boolean value throws ClassCastException
        // here.
        NetworkClient.onBooleanResult(this.networkClient, (Boolean)object);
    }
}
