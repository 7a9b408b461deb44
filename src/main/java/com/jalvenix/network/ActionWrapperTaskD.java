/*
 * Keeps one Runnable captured by create and hands it, unchanged, to NetworkManager.access$5300
 * whenever run() executes, including repeated runs.
 */
package com.jalvenix.network;

final class ActionWrapperTaskD implements Runnable {
    private final Runnable action;

    private ActionWrapperTaskD(Runnable action) {
        this.action = action;
    }

    public static Runnable create(Runnable action) {
        return new ActionWrapperTaskD(action);
    }

    @Override
    public void run() {
        NetworkManager.access$5300(action);
    }

}
