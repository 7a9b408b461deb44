/*
 * Shared stateless Runnable whose run calls NetworkRequestHandler.initialize; get hands out the
 * single INSTANCE.
 */
package com.jalvenix.network;

final class InitRunnable implements Runnable {
    private static final InitRunnable INSTANCE = new InitRunnable();

    private InitRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkRequestHandler.initialize();
    }
}
