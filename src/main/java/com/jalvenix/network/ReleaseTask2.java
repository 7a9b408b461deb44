/*
 * Wraps a NetworkService so that running the task calls NetworkService.access$3800 with it; no
 * other state is kept.
 */
package com.jalvenix.network;

final class ReleaseTask2 implements Runnable {
    private final NetworkService controller;

    private ReleaseTask2(NetworkService controller) {
        this.controller = controller;
    }

    public static Runnable create(NetworkService controller) {
        return new ReleaseTask2(controller);
    }

    @Override
    public void run() {
        NetworkService.access$3800(controller);
    }
}
