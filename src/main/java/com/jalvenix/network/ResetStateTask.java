/*
 * A stateless Runnable whose run calls the static NetworkRequestHandler.resetState; every
 * getInstance call returns the same eagerly created object.
 */
package com.jalvenix.network;

final class ResetStateTask implements Runnable {

    private static final ResetStateTask INSTANCE = new ResetStateTask();

    private ResetStateTask() {
        super();
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkRequestHandler.resetState();
    }
}
