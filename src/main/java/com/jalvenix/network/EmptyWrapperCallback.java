/*
 * Stateless callback whose a forwards only its argument to NetworkRequestHandler.access$3000.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class EmptyWrapperCallback implements b_2 {
    /**
     * Built once when the class initialises. Having no fields, this single instance serves every
     * caller.
     */
    private static final EmptyWrapperCallback INSTANCE = new EmptyWrapperCallback();

    private EmptyWrapperCallback() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(a_2 response) {
        NetworkRequestHandler.access$3000(response);
    }
}
