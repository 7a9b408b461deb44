/*
 * Defers a call to ContactForm.access$10300: create stores an action array, a callback array and
 * an r value, and run later passes them on in that order.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class ActionsLoadTask implements Runnable {

    private final r[] actions;
    private final Runnable[] callbacks;
    private final r resource;

    private ActionsLoadTask(r[] actions, Runnable[] callbacks, r resource) {
        this.actions = actions;
        this.callbacks = callbacks;
        this.resource = resource;
    }

    /**
     * The only way to build one from outside, since the constructor is private.
     */
    public static Runnable create(r[] actions, Runnable[] callbacks, r resource) {
        return new ActionsLoadTask(actions, callbacks, resource);
    }

    @Override
    public void run() {
        ContactForm.access$10300(actions, callbacks, resource);
    }
}
