/*
 * Wraps three captured values in a Runnable so that each time run fires, ContactForm.access$11300
 * is called with the same action array, callback array and r value.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class ActionsReloadTask implements Runnable {

    private final r[] actions;
    private final Runnable[] callbacks;
    private final r resource;

    private ActionsReloadTask(r[] actions, Runnable[] callbacks, r resource) {
        this.actions = actions;
        this.callbacks = callbacks;
        this.resource = resource;
    }

    /**
     * Each call builds a new task.
     */
    public static Runnable create(r[] actions, Runnable[] callbacks, r resource) {
        return new ActionsReloadTask(actions, callbacks, resource);
    }

    @Override
    public void run() {
        ContactForm.access$11300(actions, callbacks, resource);
    }
}
