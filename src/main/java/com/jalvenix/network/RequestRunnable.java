package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.ExtendedForm;

/**
 * Defers NetworkRequestHandler.access$6500 until run. It passes the handler, r dispatcher, String
 * key and ExtendedForm captured at create, in that order; none are checked for null here.
 */
final class RequestRunnable implements Runnable {
    private final NetworkRequestHandler network;
    private final r dispatcher;
    private final String key;
    private final ExtendedForm info;

    private RequestRunnable(NetworkRequestHandler network, r dispatcher, String key, ExtendedForm info) {
        this.network = network;
        this.dispatcher = dispatcher;
        this.key = key;
        this.info = info;
    }

    public static Runnable create(NetworkRequestHandler network, r dispatcher, String key, ExtendedForm info) {
        return new RequestRunnable(network, dispatcher, key, info);
    }

    @Override
    public void run() {
        NetworkRequestHandler.access$6500(network, dispatcher, key, info);
    }
}
