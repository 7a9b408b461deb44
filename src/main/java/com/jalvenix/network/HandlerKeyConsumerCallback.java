/*
 * Holds the same CapturePopup and key pair as HandlerKeyCallback, but sends the a_2 passed to a to
 * NetworkService.runHandlerKeyConsumer instead of runHandlerKey.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.CapturePopup;

final class HandlerKeyConsumerCallback implements b_2 {
    private final CapturePopup handler;
    private final String key;

    private HandlerKeyConsumerCallback(CapturePopup handler, String key) {
        this.handler = handler;
        this.key = key;
    }

    /**
     * Each call builds a new holder whose fields never change after construction.
     */
    public static b_2 create(CapturePopup handler, String key) {
        return new HandlerKeyConsumerCallback(handler, key);
    }

    @Override
    public void a(a_2 result) {
        NetworkService.runHandlerKeyConsumer(handler, key, result);
    }
}
