/*
 * Adapts b_2 to NetworkRequestHandler: when a fires, the a_2 response is passed unchanged to
 * onSuccess on the manager captured at creation.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class SuccessCallback implements b_2 {

    private final NetworkRequestHandler manager;

    private SuccessCallback(final NetworkRequestHandler manager) {
        super();

        this.manager = manager;
    }

    public static b_2 create(final NetworkRequestHandler manager) {
        return new SuccessCallback(manager);
    }

    @Override
    public void a(final a_2 response) {
        // No checks are made on the response here; onSuccess receives it exactly as a got it.
        this.manager.onSuccess(response);
    }
}
