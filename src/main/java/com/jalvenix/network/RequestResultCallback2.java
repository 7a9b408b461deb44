package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.model.ChatSession;

/**
 * Callback that forwards the event to access$9900 on {@link NetworkClient}.
 */
final class RequestResultCallback2 implements b_2 {
    private final ChatSession request;

    /**
     * Keeps only the session and holds no client reference.
     */
    private RequestResultCallback2(ChatSession request) {
        this.request = request;
    }

    public static b_2 create(ChatSession request) {
        return new RequestResultCallback2(request);
    }

    @Override
    public void a(a_2 event) {
        // Same as RequestResultCallback: it targets access$9900 too.
        NetworkClient.access$9900(request, event);
    }
}
