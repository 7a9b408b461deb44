/*
 * Implements m for a ProviderListener: each received object is cast to ac and forwarded with the
 * listener to NetworkService.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.z.m;

final class ResponseConsumer implements m {
    private final NetworkService.ProviderListener handler;

    private ResponseConsumer(NetworkService.ProviderListener handler) {
        this.handler = handler;
    }

    public static m create(NetworkService.ProviderListener handler) {
        return new ResponseConsumer(handler);
    }

    @Override
    public void a(Object result) {
        // Non-ac input throws ClassCastException here; null is passed on.
        NetworkService.access$4400(handler, (ac) result);
    }
}
