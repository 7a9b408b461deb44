/*
 * Captures an action array, a callback array, an r value and a String tag, and on run passes the
 * four, in that order, to ContactForm.access$9700.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class ActionsTagTask implements Runnable {

    private final r[] actions;
    private final Runnable[] callbacks;
    private final r resource;
    /**
     * Stored as given; nothing here checks it for null or empty.
     */
    private final String tag;

    private ActionsTagTask(r[] actions, Runnable[] callbacks, r resource, String tag) {
        this.actions = actions;
        this.callbacks = callbacks;
        this.resource = resource;
        this.tag = tag;
    }

    public static Runnable create(r[] actions, Runnable[] callbacks, r resource, String tag) {
        return new ActionsTagTask(actions, callbacks, resource, tag);
    }

    @Override
    public void run() {
        ContactForm.access$9700(actions, callbacks, resource, tag);
    }
}
