/*
 * Adapts b_2 to NetworkRequestHandler: when a fires, the a_2 response goes straight to onError on
 * the manager captured at creation.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ErrorCallback2 implements b_2 {

    private final NetworkRequestHandler manager;

    private ErrorCallback2(final NetworkRequestHandler manager) {
        super();

        this.manager = manager;
    }

    public static b_2 create(final NetworkRequestHandler manager) {
        return new ErrorCallback2(manager);
    }

    @Override
    public void a(final a_2 response) {
        // The response is forwarded as received, with no null check or filtering here.
        this.manager.onError(response);
    }
}
