/*
 * Shared stateless Runnable from getInstance that calls NetworkManager.resetState with no
 * arguments each time run() is invoked.
 */
package com.jalvenix.network;

final class ResetTask3 implements Runnable {
    private static final ResetTask3 INSTANCE = new ResetTask3();

    private ResetTask3() {}

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkManager.resetState();
    }

}
