package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

/**
 * Stateless forwarder that routes events to access$11700 on {@link NetworkClient}.
 */
final class ResultForwardCallback implements b_2 {
    /**
     * A single shared instance is enough because the class has no fields.
     */
    private static final ResultForwardCallback INSTANCE = new ResultForwardCallback();

    private ResultForwardCallback() {
    }

    public static b_2 create() {
        // Every call returns the same object.
        return INSTANCE;
    }

    @Override
    public void a(a_2 evt) {
        // Only the event is passed on, with no client or session.
        NetworkClient.access$11700(evt);
    }
}
