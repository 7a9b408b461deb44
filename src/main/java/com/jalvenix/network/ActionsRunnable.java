/*
 * Wraps a Runnable array so that a later run() passes that same array, uncopied, to
 * NetworkController.runActions.
 */
package com.jalvenix.network;

final class ActionsRunnable implements Runnable {
    private final Runnable[] actions;

    private ActionsRunnable(Runnable[] actionArray) {
        actions = actionArray;
    }

    public static Runnable create(Runnable[] actionArray) {
        return new ActionsRunnable(actionArray);
    }

    @Override
    public void run() {
        NetworkController.runActions(actions);
    }
}
