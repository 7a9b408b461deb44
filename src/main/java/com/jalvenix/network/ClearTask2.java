/*
 * Captures a NetworkService and, when run, passes it to NetworkService.access$4000; the instance
 * holds no other state.
 */
package com.jalvenix.network;

final class ClearTask2 implements Runnable {
    private final NetworkService controller;

    private ClearTask2(NetworkService controller) {
        this.controller = controller;
    }

    public static Runnable create(NetworkService controller) {
        return new ClearTask2(controller);
    }

    @Override
    public void run() {
        NetworkService.access$4000(controller);
    }
}
