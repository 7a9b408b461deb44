/*
 * A stateless Runnable that calls the static NetworkRequestHandler.closeStream; getInstance always
 * returns the same instance, created when the class is initialized.
 */
package com.jalvenix.network;

final class CloseStreamTask implements Runnable {

    private static final CloseStreamTask INSTANCE = new CloseStreamTask();

    private CloseStreamTask() {
        super();
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkRequestHandler.closeStream();
    }
}
