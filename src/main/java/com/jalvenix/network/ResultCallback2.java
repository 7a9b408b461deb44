/*
 * Casts each received value to ac and passes it to NetworkClient.onResult with the captured
 * NetworkClient; a value of another type throws ClassCastException at the cast.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.z.m;

final class ResultCallback2
implements m {
    private final NetworkClient networkClient;

    private ResultCallback2(NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    public static m create(NetworkClient networkClient) {
        return new ResultCallback2(networkClient);
    }

    @Override
    public void a(Object object) {
        NetworkClient.onResult(this.networkClient, (ac)object);
    }
}
