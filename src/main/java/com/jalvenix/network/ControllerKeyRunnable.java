/*
 * Binds a controller and a string key at creation, then on run() passes both to
 * NetworkController.applyControllerKey in that order; a null key is stored and passed as given.
 */
package com.jalvenix.network;

final class ControllerKeyRunnable implements Runnable {
    private final NetworkController controller;
    private final String key;

    private ControllerKeyRunnable(NetworkController owner, String str) {
        controller = owner;
        key = str;
    }

    public static Runnable create(NetworkController owner, String str) {
        return new ControllerKeyRunnable(owner, str);
    }

    @Override
    public void run() {
        NetworkController.applyControllerKey(controller, key);
    }
}
