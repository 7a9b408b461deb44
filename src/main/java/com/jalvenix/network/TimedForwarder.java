/*
 * Forwards each a_2 event to NetworkClient.forwardTimedEvent, after the m and t captured at
 * creation. TimedListener makes the identical call, so the two behave alike.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.t;
import com.codename1.z.m;

final class TimedForwarder
implements b_2 {
    private final m callback;
    private final t timer;

    private TimedForwarder(m callback, t timer) {
        this.callback = callback;
        this.timer = timer;
    }

    public static b_2 create(m callback, t timer) {
        return new TimedForwarder(callback, timer);
    }

    @Override
    public void a(a_2 event) {
        NetworkClient.forwardTimedEvent(this.callback, this.timer, event);
    }
}
