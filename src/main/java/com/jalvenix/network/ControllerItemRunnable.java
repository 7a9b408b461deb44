/*
 * A Runnable bound to one ExtendedForm; every run calls NetworkController.refreshItem with that
 * same form, on whichever thread runs it.
 */
package com.jalvenix.network;

final class ControllerItemRunnable implements Runnable {
    private final com.jalvenix.network.callbacks.ExtendedForm item;

    private ControllerItemRunnable(com.jalvenix.network.callbacks.ExtendedForm component) {
        item = component;
    }

    public static Runnable create(com.jalvenix.network.callbacks.ExtendedForm component) {
        return new ControllerItemRunnable(component);
    }

    @Override
    public void run() {
        NetworkController.refreshItem(item);
    }
}
