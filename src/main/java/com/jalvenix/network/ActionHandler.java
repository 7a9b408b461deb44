/*
 * Adapts an m listener to the b_2 interface: each call to a forwards the incoming event, with the
 * stored listener, to ContactForm.handleAction.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.z.m;

final class ActionHandler implements b_2 {
    private final m listener;

    private ActionHandler(m listener) {
        this.listener = listener;
    }

    public static b_2 create(m listener) {
        return new ActionHandler(listener);
    }

    @Override
    public void a(a_2 event) {
        ContactForm.handleAction(this.listener, event);
    }
}
