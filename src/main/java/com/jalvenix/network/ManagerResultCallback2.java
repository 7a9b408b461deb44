/*
 * Implements b_2 for one NetworkClient and ChatSession pair. Every a_2 passed to a is forwarded,
 * with that pair, to NetworkClient.access$9500, the same target as ManagerResultCallback.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.model.ChatSession;

/**
 * Callback adapter that forwards the event to access$9500 on {@link NetworkClient}.
 */
final class ManagerResultCallback2 implements b_2 {
    private final NetworkClient manager;
    private final ChatSession request;

    private ManagerResultCallback2(NetworkClient manager, ChatSession request) {
        this.manager = manager;
        this.request = request;
    }

    /**
     * Returns a new, independent instance on each call.
     */
    public static b_2 create(NetworkClient manager, ChatSession request) {
        return new ManagerResultCallback2(manager, request);
    }

    @Override
    public void a(a_2 evt) {
        NetworkClient.access$9500(manager, request, evt);
    }
}
