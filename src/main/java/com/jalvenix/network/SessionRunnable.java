/*
 * Defers NetworkCore.access$6300 with an m handler and a ChatSession. SessionTask stores the same
 * pair but calls access$6200, so the class chosen decides which entry point receives them.
 */
package com.jalvenix.network;

import com.codename1.z.m;
import com.jalvenix.network.model.ChatSession;

final class SessionRunnable implements Runnable {
    private final m handler;
    private final ChatSession session;

    private SessionRunnable(final m handler, final ChatSession session) {
        this.handler = handler;
        this.session = session;
    }

    public static Runnable create(final m handler, final ChatSession session) {
        return new SessionRunnable(handler, session);
    }

    @Override
    public void run() {
        NetworkCore.access$6300(handler, session);
    }
}
