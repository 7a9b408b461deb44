/*
 * Binds a chat session and a form to a Runnable. create stores both in final fields, and run
 * passes them, session first, to one static NetworkCore method.
 */
package com.jalvenix.network;

/**
 * Runnable that hands its captured chat session and form to {@link NetworkCore}.
 */
final class ChatTask implements Runnable {
    /**
     * Despite the field's name, it holds the ChatSession given as data; nothing here reads its
     * state.
     */
    private final com.jalvenix.network.model.ChatSession sessionStatus;

    private final com.jalvenix.network.callbacks.ExtendedForm form;

    private ChatTask(com.jalvenix.network.model.ChatSession data, com.jalvenix.network.callbacks.ExtendedForm f) {
        sessionStatus = data;
        form = f;
    }

    public static Runnable create(com.jalvenix.network.model.ChatSession data, com.jalvenix.network.callbacks.ExtendedForm f) {
        return new ChatTask(data, f);
    }

    @Override
    public void run() {
        // Forwards the session before the form; this order must match the NetworkCore method's
        // parameters.
        NetworkCore.access$4600(sessionStatus, form);
    }
}
