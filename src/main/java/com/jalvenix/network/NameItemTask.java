/*
 * Defers NetworkController.setItemName with a captured string and ExtendedForm, passing the name
 * first and the form second; both are fixed when create is called.
 */
package com.jalvenix.network;

final class NameItemTask implements Runnable {
    private final String name;
    private final com.jalvenix.network.callbacks.ExtendedForm item;

    private NameItemTask(String str, com.jalvenix.network.callbacks.ExtendedForm component) {
        name = str;
        item = component;
    }

    public static Runnable create(String str, com.jalvenix.network.callbacks.ExtendedForm component) {
        return new NameItemTask(str, component);
    }

    @Override
    public void run() {
        NetworkController.setItemName(name, item);
    }
}
