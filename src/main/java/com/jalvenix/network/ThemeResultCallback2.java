/*
 * Holds a t and a ChatSession. Each time a receives an a_2, it forwards both with the event to the
 * static NetworkClient.access$11000, and it keeps no NetworkClient instance.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.t;
import com.jalvenix.network.model.ChatSession;

/**
 * Callback adapter that forwards the event to access$11000 on {@link NetworkClient}.
 */
final class ThemeResultCallback2 implements b_2 {
    private final t form;
    private final ChatSession request;

    private ThemeResultCallback2(t form, ChatSession request) {
        this.form = form;
        this.request = request;
    }

    /**
     * Returns a new instance on each call.
     */
    public static b_2 create(t form, ChatSession request) {
        return new ThemeResultCallback2(form, request);
    }

    @Override
    public void a(a_2 evt) {
        NetworkClient.access$11000(form, request, evt);
    }
}
