/*
 * Adapts one NetworkCore call to an event listener. create captures the core instance, a handler,
 * a callback and an r value, and each event received is forwarded together with them.
 */
package com.jalvenix.network;

import com.codename1.y.r;

/**
 * Listener that hands its captured network, handler and callbacks, together with the event, to {@link NetworkCore}.
 */

final class CoreCallback implements com.codename1.y.b.b_2 {
    private final NetworkCore network;

    private final NetworkCore.Handler defaultLoad;

    private final com.codename1.z.m callback;

    private final r successCallback;

    private CoreCallback(NetworkCore networkP, NetworkCore.Handler handler, com.codename1.z.m listener,
                         r success) {
        network = networkP;
        defaultLoad = handler;
        callback = listener;
        successCallback = success;
    }

    public static com.codename1.y.b.b_2 create(NetworkCore networkP, NetworkCore.Handler handler,
                                               com.codename1.z.m listener,
                                               r success) {
        return new CoreCallback(networkP, handler, listener, success);
    }

    @Override
    public void a(com.codename1.y.b.a_2 netEvent) {
        // The event is appended as the fifth and last argument. Because the four fields are final,
        // repeated events reuse the same references.
        NetworkCore.access$4200(network, defaultLoad, callback, successCallback, netEvent);
    }
}
