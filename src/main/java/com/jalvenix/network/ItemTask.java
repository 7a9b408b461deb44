/*
 * Captures one ExtendedForm at creation and forwards that same reference to
 * NetworkManager.access$3200 each time run() is called.
 */
package com.jalvenix.network;

final class ItemTask implements Runnable {
    private final com.jalvenix.network.callbacks.ExtendedForm item;

    private ItemTask(com.jalvenix.network.callbacks.ExtendedForm item) {
        this.item = item;
    }

    public static Runnable create(com.jalvenix.network.callbacks.ExtendedForm item) {
        return new ItemTask(item);
    }

    @Override
    public void run() {
        NetworkManager.access$3200(item);
    }

}
