/*
 * Holds a NetworkService and a c_2 and, when run, passes both to NetworkService.runOwnerRequest,
 * adding no logic of its own.
 */
package com.jalvenix.network;

import b.a.a.a.c_2;

final class OwnerRequestTask implements Runnable {
    private final NetworkService owner;
    private final c_2 request;

    private OwnerRequestTask(NetworkService owner, c_2 request) {
        this.owner = owner;
        this.request = request;
    }

    public static Runnable create(NetworkService owner, c_2 request) {
        return new OwnerRequestTask(owner, request);
    }

    @Override
    public void run() {
        NetworkService.runOwnerRequest(owner, request);
    }
}
