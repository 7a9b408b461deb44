/*
 * getInstance returns one shared, stateless object whose run() calls NetworkManager.access$12600
 * with no arguments.
 */
package com.jalvenix.network;

final class ClearTaskE implements Runnable {
    private static final ClearTaskE INSTANCE = new ClearTaskE();

    private ClearTaskE() {}

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkManager.access$12600();
    }

}
