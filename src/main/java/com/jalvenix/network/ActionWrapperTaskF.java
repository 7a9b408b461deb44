/*
 * Delays a call to NetworkManager.access$5100 with the Runnable stored at creation. Each run()
 * repeats that call with the same reference.
 */
package com.jalvenix.network;

final class ActionWrapperTaskF implements Runnable {
    private final Runnable action;

    private ActionWrapperTaskF(Runnable action) {
        this.action = action;
    }

    public static Runnable create(Runnable action) {
        return new ActionWrapperTaskF(action);
    }

    @Override
    public void run() {
        NetworkManager.access$5100(action);
    }

}
