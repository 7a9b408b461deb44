/*
 * getInstance returns one shared, stateless object whose run() calls NetworkManager.access$12500
 * with no arguments.
 */
package com.jalvenix.network;

final class ClearTaskD implements Runnable {
    private static final ClearTaskD INSTANCE = new ClearTaskD();

    private ClearTaskD() {}

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkManager.access$12500();
    }

}
