package com.jalvenix.network;

import com.codename1.y.r;

/**
 * Callback that hands its captured state and the received value, as a String, to {@link NetworkCore}.
 */
final class NetworkCallback implements com.codename1.z.m {
    private final NetworkCore network;
    private final com.codename1.y.x button;
    private final r callback;


    private NetworkCallback(NetworkCore net, com.codename1.y.x component, r callback) {
        network = net;
        button = component;
        this.callback = callback;
    }

    /**
     * The component is stored as the button field.
     */
    public static com.codename1.z.m create(NetworkCore network, com.codename1.y.x component,
                                           r callback) {
        return new NetworkCallback(network, component, callback);
    }

    /**
     * The received value is cast to String: a value of any other type throws ClassCastException
     * here, and null passes through as null.
     */
    @Override
    public void a(Object event) {
        NetworkCore.access$4100(network, button, callback, (String) event);
    }
}
