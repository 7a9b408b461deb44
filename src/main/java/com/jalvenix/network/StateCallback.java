/*
 * Binds a NetworkCore instance, an r value, a form and a Runnable to an event listener. Each event
 * received is passed, after those four, to one static NetworkCore method.
 */
package com.jalvenix.network;

import com.codename1.y.r;

/**
 * Listener that hands its captured network, callback, form and task, together with the event, to {@link NetworkCore}.
 */
final class StateCallback implements com.codename1.y.b.b_2 {
    private final NetworkCore network;

    private final r failCallback;

    private final com.jalvenix.network.callbacks.ExtendedForm current;

    /**
     * Kept only to be handed on; no code here runs it.
     */
    private final Runnable processView;

    private StateCallback(NetworkCore networkPa, r fail, com.jalvenix.network.callbacks.ExtendedForm form,
                          Runnable preprocess) {
        network = networkPa;
        failCallback = fail;
        current = form;
        processView = preprocess;
    }

    public static com.codename1.y.b.b_2 create(NetworkCore networkPa, r fail,
                                               com.jalvenix.network.callbacks.ExtendedForm form, Runnable preprocess) {
        return new StateCallback(networkPa, fail, form, preprocess);
    }

    @Override
    public void a(com.codename1.y.b.a_2 netEvent) {
        // The same captured references go with every event, since none of the fields can change
        // after construction.
        NetworkCore.access$3300(network, failCallback, current, processView, netEvent);
    }
}
