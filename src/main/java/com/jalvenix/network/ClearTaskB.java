/*
 * getInstance returns one shared, stateless object whose run() calls NetworkManager.access$12300
 * with no arguments.
 */
package com.jalvenix.network;

final class ClearTaskB implements Runnable {
    private static final ClearTaskB INSTANCE = new ClearTaskB();

    private ClearTaskB() {}

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkManager.access$12300();
    }

}
