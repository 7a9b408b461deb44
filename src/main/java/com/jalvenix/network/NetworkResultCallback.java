/*
 * Adapts b_2 to onFetch on a captured NetworkRequestHandler: when a fires, the response is passed
 * after the session, listener, timer and resultHandler stored at creation.
 */
package com.jalvenix.network;

import com.codename1.h.g_2;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class NetworkResultCallback implements b_2 {

    private final NetworkRequestHandler manager;

    private final f_2 session;

    private final r listener;

    private final g_2 timer;

    /**
     * listener and resultHandler are both of type r. create takes listener before the timer and
     * resultHandler after it, and onFetch receives them in that same order.
     */
    private final r resultHandler;

    private NetworkResultCallback(
            final NetworkRequestHandler manager,
            final f_2 session,
            final r listener,
            final g_2 timer,
            final r resultHandler) {

        super();

        this.manager = manager;
        this.session = session;
        this.listener = listener;
        this.timer = timer;
        this.resultHandler = resultHandler;
    }

    public static b_2 create(final NetworkRequestHandler manager, final f_2 session,
            final r listener, final g_2 timer,
            final r resultHandler) {

        return new NetworkResultCallback(manager, session, listener, timer, resultHandler);
    }

    @Override
    public void a(final a_2 response) {

        // The response is the only value not fixed at creation, and it always comes last in the
        // call.
        this.manager.onFetch(this.session, this.listener, this.timer, this.resultHandler, response);
    }
}
