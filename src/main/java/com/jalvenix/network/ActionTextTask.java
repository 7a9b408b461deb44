/*
 * Captures a Runnable and a string at creation. When run, it passes both, in that order, to
 * NetworkManager.access$4800, every time it runs.
 */
package com.jalvenix.network;

final class ActionTextTask implements Runnable {
    private final Runnable action;
    private final String text;

    private ActionTextTask(Runnable action, String text) {
        this.action = action;
        this.text = text;
    }

    public static Runnable create(Runnable action, String text) {
        return new ActionTextTask(action, text);
    }

    @Override
    public void run() {
        NetworkManager.access$4800(action, text);
    }

}
