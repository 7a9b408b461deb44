/*
 * Stores a Runnable at creation and, on every run(), forwards it unchanged to
 * NetworkManager.access$5400. Nothing else is done here.
 */
package com.jalvenix.network;

final class ActionWrapperTaskC implements Runnable {
    private final Runnable action;

    private ActionWrapperTaskC(Runnable action) {
        this.action = action;
    }

    public static Runnable create(Runnable action) {
        return new ActionWrapperTaskC(action);
    }

    @Override
    public void run() {
        NetworkManager.access$5400(action);
    }

}
