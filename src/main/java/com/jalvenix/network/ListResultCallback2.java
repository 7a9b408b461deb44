/*
 * Keeps one ChatSession. When a receives a value, it casts the value to a raw ArrayList and passes
 * both to NetworkClient.access$11400.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.ChatSession;
import java.util.ArrayList;

/**
 * Callback that passes a received list to access$11400 on {@link NetworkClient}.
 */
final class ListResultCallback2 implements com.codename1.z.m {
    private final ChatSession request;

    private ListResultCallback2(ChatSession request) {
        this.request = request;
    }

    public static com.codename1.z.m create(ChatSession request) {
        return new ListResultCallback2(request);
    }

    @Override
    public void a(Object value) {
        // A non-null value of any other type throws ClassCastException here; null passes through
        // the cast.
        NetworkClient.access$11400(request, (ArrayList) value);
    }
}
