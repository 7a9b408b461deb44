/*
 * Holds one NetworkController and, each time run() is called, hands it to
 * NetworkController.reloadController; nothing stops the runnable from being run more than once.
 */
package com.jalvenix.network;

final class ControllerRunnable implements Runnable {
    private final NetworkController controller;

    private ControllerRunnable(NetworkController owner) {
        controller = owner;
    }

    public static Runnable create(NetworkController owner) {
        return new ControllerRunnable(owner);
    }

    @Override
    public void run() {
        NetworkController.reloadController(controller);
    }
}
