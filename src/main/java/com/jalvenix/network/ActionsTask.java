/*
 * Packages an action array, a callback array and an r value into a Runnable whose run calls
 * ContactForm.access$11800 with them.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class ActionsTask implements Runnable {

    private final r[] actions;
    private final Runnable[] callbacks;
    private final r resource;

    private ActionsTask(r[] actions, Runnable[] callbacks, r resource) {
        this.actions = actions;
        this.callbacks = callbacks;
        this.resource = resource;
    }

    public static Runnable create(r[] actions, Runnable[] callbacks, r resource) {
        return new ActionsTask(actions, callbacks, resource);
    }

    /**
     * Can run more than once; each run repeats the same call with the same captured values.
     */
    @Override
    public void run() {
        ContactForm.access$11800(actions, callbacks, resource);
    }
}
