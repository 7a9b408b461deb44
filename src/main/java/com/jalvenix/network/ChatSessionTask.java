/*
 * Captures a single chat session in a final field and passes it to one static NetworkCore method
 * whenever run is called, which may be more than once.
 */
package com.jalvenix.network;

/**
 * Runnable that hands its captured chat session to {@link NetworkCore}.
 */
final class ChatSessionTask implements Runnable {
    private final com.jalvenix.network.model.ChatSession data;

    private ChatSessionTask(com.jalvenix.network.model.ChatSession session) {
        data = session;
    }

    /**
     * Builds a new task for every call and stores the session reference without copying it.
     */
    public static Runnable create(com.jalvenix.network.model.ChatSession session) {
        return new ChatSessionTask(session);
    }

    @Override
    public void run() {
        NetworkCore.access$6500(data);
    }
}
