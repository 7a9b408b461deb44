/*
 * Casts each value received through a(Object) to ArrayList and passes it to
 * NetworkClient.onListResult, after the NetworkClient and m captured at creation.
 */
package com.jalvenix.network;

import com.codename1.z.m;

import java.util.ArrayList;

final class ListCallback2
implements m {
    private final NetworkClient networkClient;
    private final m callback;

    private ListCallback2(NetworkClient networkClient, m callback) {
        this.networkClient = networkClient;
        this.callback = callback;
    }

    public static m create(NetworkClient networkClient, m callback) {
        return new ListCallback2(networkClient, callback);
    }

    @Override
    public void a(Object object) {
        // The cast is to raw ArrayList, so element types are not checked here.
        NetworkClient.onListResult(this.networkClient, this.callback, (ArrayList)object);
    }
}
