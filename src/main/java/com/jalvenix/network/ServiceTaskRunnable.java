/*
 * Wraps a task so that running the wrapper hands that task to NetworkService.runTask. create is
 * the only way to build one, since the constructor is private.
 */
package com.jalvenix.network;

final class ServiceTaskRunnable implements Runnable {
    private final com.codename1.y.t task;

    private ServiceTaskRunnable(com.codename1.y.t task) {
        this.task = task;
    }

    @Override
    public void run() {
        NetworkService.runTask( task );
    }

    public static Runnable create(com.codename1.y.t task) {
        return new ServiceTaskRunnable( task );
    }
}
