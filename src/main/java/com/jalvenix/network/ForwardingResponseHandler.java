/*
 * Stateless b_2 that passes every event straight to CallbackDispatcher.dispatchResult, so one
 * shared instance, returned by instance, serves all callers.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ForwardingResponseHandler implements b_2 {
    private static final ForwardingResponseHandler INSTANCE = new ForwardingResponseHandler();

    private ForwardingResponseHandler() {
    }

    public static b_2 instance() {
        return INSTANCE;
    }

    @Override
    public void a(a_2 event) {
        CallbackDispatcher.dispatchResult(event);
    }
}
