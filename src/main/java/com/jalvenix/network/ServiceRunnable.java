/*
 * Holds a NetworkService instance and, when run is invoked, passes it to a static NetworkService
 * method.
 */
package com.jalvenix.network;

/*package*/ final class ServiceRunnable implements Runnable {

    private final NetworkService core;

    private ServiceRunnable(NetworkService core) {
        this.core = core;
    }

    public static Runnable create(NetworkService core) {
        return new ServiceRunnable(core);
    }

    @Override
    public void run() {
        // Each run repeats the call with the same stored instance.
        NetworkService.access$16700(core);
    }
}
