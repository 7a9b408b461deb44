package com.jalvenix.network;

/**
 * Runnable that hands its captured network core to {@link NetworkCore}.
 */
final class NetworkTask implements Runnable {
    /**
     * The core is fixed when the task is created.
     */
    private final NetworkCore network;

    private NetworkTask(NetworkCore core) {
        network = core;
    }

    /**
     * Each call makes a new task for the given core.
     */
    public static Runnable create(NetworkCore core) {
        return new NetworkTask(core);
    }

    @Override
    public void run() {
        NetworkCore.access$2900(network);
    }
}
