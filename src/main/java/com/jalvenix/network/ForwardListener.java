/*
 * Turns each a_2 event into a call to NetworkClient.forwardEvent, passing the m captured at
 * creation as the first argument and the event as the second.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.z.m;

final class ForwardListener
implements b_2 {
    private final m callback;

    private ForwardListener(m callback) {
        this.callback = callback;
    }

    public static b_2 create(m callback) {
        return new ForwardListener(callback);
    }

    @Override
    public void a(a_2 event) {
        NetworkClient.forwardEvent(this.callback, event);
    }
}
