/*
 * Captures a NetworkClient, a t and a ChatSession when built. On each call to a, it hands all
 * three, plus the a_2 it receives, to NetworkClient.access$10400.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.t;
import com.jalvenix.network.model.ChatSession;

/**
 * Callback that forwards the event to access$10400 on {@link NetworkClient}.
 */
final class FormResultCallback22 implements b_2 {
    private final NetworkClient manager;
    private final t form;
    private final ChatSession request;

    private FormResultCallback22(NetworkClient manager, t form, ChatSession request) {
        this.manager = manager;
        this.form = form;
        this.request = request;
    }

    /**
     * Each call returns a new instance holding its own captured values; the private constructor
     * leaves this as the only way to build one.
     */
    public static b_2 create(NetworkClient manager, t form, ChatSession request) {
        return new FormResultCallback22(manager, form, request);
    }

    @Override
    public void a(a_2 event) {
        NetworkClient.access$10400(manager, form, request, event);
    }
}
