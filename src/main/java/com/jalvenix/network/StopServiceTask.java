/*
 * A stateless Runnable that calls the static NetworkRequestHandler.stopService; one instance,
 * created at class initialization, is shared by every caller.
 */
package com.jalvenix.network;

final class StopServiceTask implements Runnable {

    private static final StopServiceTask INSTANCE = new StopServiceTask();

    private StopServiceTask() {
        super();
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkRequestHandler.stopService();
    }
}
