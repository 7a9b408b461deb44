/*
 * Captures an o, a ChatMessage, a ChatSession and two strings. When a receives a value, it casts
 * the value to String and calls NetworkClient.access$7900 with the captured values, putting that
 * string last. No NetworkClient instance is held.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ChatMessage;
import com.jalvenix.network.model.ChatSession;

/**
 * Callback that passes the received string, together with the captured state,
 * to access$7900 on {@link NetworkClient}.
 */
final class ManagerSaveCallback implements com.codename1.z.m {

    private final com.codename1.y.o form;
    private final ChatMessage model;
    private final String first;
    private final ChatSession request;
    private final String second;

    private ManagerSaveCallback(com.codename1.y.o form, ChatMessage model, String first,
                                ChatSession request, String second) {
        this.form = form;
        this.model = model;
        this.first = first;
        this.request = request;
        this.second = second;
    }

    public static com.codename1.z.m create(com.codename1.y.o form, ChatMessage model, String first,
                                    ChatSession request, String second) {
        return new ManagerSaveCallback(form, model, first, request, second);
    }

    @Override
    public void a(Object value) {
        // first and second go in the third and fifth positions, split by request, matching the
        // constructor order. A non-String value throws ClassCastException, while null passes
        // through.
        NetworkClient.access$7900(form, model, first, request, second, (String) value);
    }
}
