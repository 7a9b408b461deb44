/*
 * Defers one call: run passes the c_2 captured by create to NetworkService.runRequestTask4.
 */
package com.jalvenix.network;

import b.a.a.a.c_2;

final class RequestTask4 implements Runnable {
    private final c_2 request;

    private RequestTask4(c_2 request) {
        this.request = request;
    }

    public static Runnable create(c_2 request) {
        return new RequestTask4(request);
    }

    @Override
    public void run() {
        NetworkService.runRequestTask4(request);
    }
}
