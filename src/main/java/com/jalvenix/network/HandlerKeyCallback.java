/*
 * Pairs a CapturePopup with a string key and, when a is called, forwards both plus the a_2
 * argument to NetworkService.runHandlerKey.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.CapturePopup;

final class HandlerKeyCallback implements b_2 {
    private final CapturePopup handler;
    private final String key;

    private HandlerKeyCallback(CapturePopup handler, String key) {
        this.handler = handler;
        this.key = key;
    }

    /**
     * Returns a new instance on each call, and nothing here checks either argument for null.
     */
    public static b_2 create(CapturePopup handler, String key) {
        return new HandlerKeyCallback(handler, key);
    }

    @Override
    public void a(a_2 result) {
        NetworkService.runHandlerKey(handler, key, result);
    }
}
