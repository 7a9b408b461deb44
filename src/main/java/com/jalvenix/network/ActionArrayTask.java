/*
 * Defers a call to NetworkManager.access$2300 with the Runnable array given at creation. The array
 * is held by reference, not copied.
 */
package com.jalvenix.network;

final class ActionArrayTask implements Runnable {
    private final Runnable[] actions;

    private ActionArrayTask(Runnable[] actions) {
        this.actions = actions;
    }

    public static Runnable create(Runnable[] actions) {
        return new ActionArrayTask(actions);
    }

    @Override
    public void run() {
        NetworkManager.access$2300(actions);
    }

}
