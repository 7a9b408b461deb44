/*
 * Holds a ChatSession and, on each call to a, passes it with the received a_2 to the static
 * NetworkClient.access$9900. create builds a fresh instance per request.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.model.ChatSession;

/**
 * Callback adapter that forwards the event to access$9900 on {@link NetworkClient}.
 */
final class RequestResultCallback3 implements b_2 {
    private final ChatSession request;

    private RequestResultCallback3(ChatSession request) {
        this.request = request;
    }

    public static b_2 create(ChatSession request) {
        return new RequestResultCallback3(request);
    }

    @Override
    public void a(a_2 evt) {
        NetworkClient.access$9900(request, evt);
    }
}
