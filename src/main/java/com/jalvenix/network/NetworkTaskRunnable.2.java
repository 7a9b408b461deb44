package com.jalvenix.network;

/**
 * Runnable that hands its task to NetworkService.runTask when run.
 */
final class NetworkTaskRunnable implements Runnable {
    private final com.codename1.y.t task;

    private NetworkTaskRunnable(com.codename1.y.t task) {
        this.task = task;
    }

    @Override
    public void run() {
        NetworkService.runTask( task );
    }

    public static Runnable create(com.codename1.y.t task) {
        return new NetworkTaskRunnable( task );
    }
}
