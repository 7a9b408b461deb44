package com.jalvenix.network;

/**
 * Defers refreshItem for the captured form.
 */
final class ItemRunnable implements Runnable {
    private final com.jalvenix.network.callbacks.ExtendedForm item;

    private ItemRunnable(com.jalvenix.network.callbacks.ExtendedForm component) {
        item = component;
    }

    public static Runnable create(com.jalvenix.network.callbacks.ExtendedForm component) {
        return new ItemRunnable(component);
    }

    @Override
    public void run() {
        NetworkController.refreshItem(item);
    }
}
