/*
 * Casts a received value to c_2 and hands it to NetworkClient.onConnectionResponse. It goes there
 * with a b_2, a ChatSession, an o, an m and a ChatMessage held from creation.
 */
package com.jalvenix.network;

import com.codename1.m.b.c_2;
import com.codename1.y.b.b_2;
import com.codename1.y.o;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.ChatMessage;
import com.jalvenix.network.model.ChatSession;

final class ConnectionCallback
implements m {
    private final b_2 listener;
    private final ChatSession chatSession;
    private final o component;
    /**
     * This is a second m, distinct from this object, passed through unchanged to
     * onConnectionResponse.
     */
    private final m callback;
    private final ChatMessage chatMessage;

    private ConnectionCallback(b_2 listener, ChatSession chatSession, o component, m callback, ChatMessage chatMessage) {
        this.listener = listener;
        this.chatSession = chatSession;
        this.component = component;
        this.callback = callback;
        this.chatMessage = chatMessage;
    }

    public static m create(b_2 listener, ChatSession chatSession, o component, m callback, ChatMessage chatMessage) {
        return new ConnectionCallback(listener, chatSession, component, callback, chatMessage);
    }

    @Override
    public void a(Object object) {
        // The cast happens before the call, so a value of another type fails here with
        // ClassCastException.
        NetworkClient.onConnectionResponse(this.listener, this.chatSession, this.component, this.callback, this.chatMessage, (c_2)object);
    }
}
