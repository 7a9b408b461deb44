/*
 * Defers a call to NetworkService.access$3700 on one controller, so that call can be handed around
 * and run later as a Runnable.
 */
package com.jalvenix.network;

final class CancelTask implements Runnable {
    private final NetworkService controller;

    private CancelTask(NetworkService controller) {
        this.controller = controller;
    }

    public static Runnable create(NetworkService controller) {
        return new CancelTask(controller);
    }

    @Override
    public void run() {
        NetworkService.access$3700(controller);
    }
}
