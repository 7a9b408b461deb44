package com.jalvenix.network;

/**
 * Runnable that hands its captured network core to {@link NetworkCore}.
 */
final class NetworkInitTask implements Runnable {
    /**
     * The core is fixed when the task is created.
     */
    private final NetworkCore network;

    private NetworkInitTask(NetworkCore core) {
        network = core;
    }

    /**
     * Each call makes a new task for the given core.
     */
    public static Runnable create(NetworkCore core) {
        return new NetworkInitTask(core);
    }

    @Override
    public void run() {
        NetworkCore.access$3000(network);
    }
}
