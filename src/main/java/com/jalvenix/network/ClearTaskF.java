/*
 * getInstance returns one shared, stateless object whose run() calls NetworkManager.access$12700
 * with no arguments.
 */
package com.jalvenix.network;

final class ClearTaskF implements Runnable {
    private static final ClearTaskF INSTANCE = new ClearTaskF();

    private ClearTaskF() {}

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkManager.access$12700();
    }

}
