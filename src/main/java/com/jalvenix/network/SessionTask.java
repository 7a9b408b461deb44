/*
 * Defers NetworkCore.access$6200 with an m handler and a ChatSession, passing the handler first.
 * SessionRunnable is its mirror and sends the same pair to access$6300.
 */
package com.jalvenix.network;

import com.codename1.z.m;
import com.jalvenix.network.model.ChatSession;

final class SessionTask implements Runnable {
    private final m handler;
    private final ChatSession session;

    private SessionTask(final m handler, final ChatSession session) {
        this.handler = handler;
        this.session = session;
    }

    public static Runnable create(final m handler, final ChatSession session) {
        return new SessionTask(handler, session);
    }

    @Override
    public void run() {
        NetworkCore.access$6200(handler, session);
    }
}
