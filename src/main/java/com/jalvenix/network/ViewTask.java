/*
 * Captures one ac value at creation and hands that same reference to NetworkManager.access$4100
 * every time run() is called.
 */
package com.jalvenix.network;

final class ViewTask implements Runnable {
    private final com.codename1.y.ac view;

    private ViewTask(com.codename1.y.ac view) {
        this.view = view;
    }

    public static Runnable create(com.codename1.y.ac view) {
        return new ViewTask(view);
    }

    @Override
    public void run() {
        NetworkManager.access$4100(view);
    }

}
