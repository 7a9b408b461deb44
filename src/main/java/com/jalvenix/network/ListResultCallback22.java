/*
 * Keeps a NetworkClient and a ChatSession. When a receives a value, it casts the value to a raw
 * ArrayList and passes all three to NetworkClient.access$10500.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.ChatSession;
import java.util.ArrayList;

/**
 * Callback that passes a received list to access$10500 on {@link NetworkClient}.
 */
final class ListResultCallback22 implements com.codename1.z.m {
    private final NetworkClient manager;
    private final ChatSession request;

    private ListResultCallback22(NetworkClient manager, ChatSession request) {
        this.manager = manager;
        this.request = request;
    }

    public static com.codename1.z.m create(NetworkClient manager, ChatSession request) {
        return new ListResultCallback22(manager, request);
    }

    @Override
    public void a(Object value) {
        // The cast does not check element types; a non-ArrayList value throws ClassCastException,
        // while null reaches access$10500 as null.
        NetworkClient.access$10500(manager, request, (ArrayList) value);
    }
}
