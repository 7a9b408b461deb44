/*
 * Implements m for an AvatarHolder request: each received value is cast to String and passed with
 * the request to NetworkService.
 */
package com.jalvenix.network.callbacks;

import com.codename1.z.m;
import com.jalvenix.network.model.AvatarHolder;

final class ErrorConsumer implements m {
    private final AvatarHolder request;

    private ErrorConsumer(AvatarHolder request) {
        this.request = request;
    }

    public static m create(AvatarHolder request) {
        return new ErrorConsumer(request);
    }

    @Override
    public void a(Object text) {
        // A non-String throws ClassCastException here; null passes through.
        NetworkService.access$4300(request, (String) text);
    }
}
