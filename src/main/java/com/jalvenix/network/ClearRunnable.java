/*
 * Stateless shared Runnable: get returns the same INSTANCE each time, and running it calls
 * NetworkRequestHandler.access$5800 with no arguments.
 */
package com.jalvenix.network;

final class ClearRunnable implements Runnable {
    private static final ClearRunnable INSTANCE = new ClearRunnable();

    private ClearRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkRequestHandler.access$5800();
    }
}
