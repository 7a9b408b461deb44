/*
 * Keeps one NetworkService and, when run is called, hands it to a static NetworkService method.
 */
package com.jalvenix.network;

/*package*/ final class ServiceRunnableV implements Runnable {

    private final NetworkService core;

    private ServiceRunnableV(NetworkService core) {
        this.core = core;
    }

    public static Runnable create(NetworkService core) {
        return new ServiceRunnableV(core);
    }

    @Override
    public void run() {
        // The target here differs from the one ServiceRunnable uses.
        NetworkService.access$4300(core);
    }
}
