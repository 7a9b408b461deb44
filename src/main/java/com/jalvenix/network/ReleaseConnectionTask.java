/*
 * A stateless Runnable that calls the static NetworkRequestHandler.releaseConnection; getInstance
 * returns one shared instance, built when the class is initialized.
 */
package com.jalvenix.network;

final class ReleaseConnectionTask implements Runnable {

    private static final ReleaseConnectionTask INSTANCE = new ReleaseConnectionTask();

    private ReleaseConnectionTask() {
        super();
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkRequestHandler.releaseConnection();
    }
}
