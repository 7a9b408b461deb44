/*
 * Holds one Runnable and passes that same reference to NetworkManager.access$5200 each time run()
 * is called, with no checks of its own.
 */
package com.jalvenix.network;

final class ActionWrapperTaskB implements Runnable {
    private final Runnable action;

    private ActionWrapperTaskB(Runnable action) {
        this.action = action;
    }

    public static Runnable create(Runnable action) {
        return new ActionWrapperTaskB(action);
    }

    @Override
    public void run() {
        NetworkManager.access$5200(action);
    }

}
