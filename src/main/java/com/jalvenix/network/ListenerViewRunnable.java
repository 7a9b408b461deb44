/*
 * Stores two references, a d_2 listener and an f_2 view, set once in the private constructor and
 * reachable only through create.
 */
package com.jalvenix.network;

/**
 * Defers NetworkControllerTask.access$2300 with a captured listener and window.
 */
final class ListenerViewRunnable implements Runnable {
    private final com.codename1.l.d_2 listener;
    private final com.codename1.o.f_2 view;

    private ListenerViewRunnable(com.codename1.l.d_2 dataListener, com.codename1.o.f_2 window) {
        listener = dataListener;
        // The window parameter is stored in view and forwarded as the second argument at run time.
        view = window;
    }

    public static Runnable create(com.codename1.l.d_2 dataListener, com.codename1.o.f_2 window) {
        return new ListenerViewRunnable(dataListener, window);
    }

    @Override
    public void run() {
        NetworkControllerTask.access$2300(listener, view);
    }
}
