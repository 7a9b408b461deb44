/*
 * getInstance returns one shared, stateless object whose run() calls NetworkManager.access$12400
 * with no arguments.
 */
package com.jalvenix.network;

final class ClearTaskC implements Runnable {
    private static final ClearTaskC INSTANCE = new ClearTaskC();

    private ClearTaskC() {}

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkManager.access$12400();
    }

}
