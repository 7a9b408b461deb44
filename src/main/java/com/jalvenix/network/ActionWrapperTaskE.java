/*
 * Captures a single Runnable and passes the same reference to NetworkManager.access$5000 on each
 * run(). A null is forwarded as given.
 */
package com.jalvenix.network;

final class ActionWrapperTaskE implements Runnable {
    private final Runnable action;

    private ActionWrapperTaskE(Runnable action) {
        this.action = action;
    }

    public static Runnable create(Runnable action) {
        return new ActionWrapperTaskE(action);
    }

    @Override
    public void run() {
        NetworkManager.access$5000(action);
    }

}
