/*
 * Defers one NetworkCore call until it is run. create captures a chat session, an int position and
 * a form in final fields, and run forwards those three values unchanged, so every argument is
 * fixed when the task is built.
 */
package com.jalvenix.network;

/**
 * Runnable that hands its captured chat session, position and form to {@link NetworkCore}.
 */
final class ChatIndexTask implements Runnable {

    private final com.jalvenix.network.model.ChatSession chatSession;

    private final int pos;

    private final com.jalvenix.network.callbacks.ExtendedForm f;

    private ChatIndexTask(com.jalvenix.network.model.ChatSession data, int pos,
                          com.jalvenix.network.callbacks.ExtendedForm f) {
        chatSession = data;
        this.pos = pos;
        this.f = f;
    }

    /**
     * Each call returns a new instance. No argument is checked, so null values reach NetworkCore
     * as given.
     */
    public static Runnable create(com.jalvenix.network.model.ChatSession data, int pos,
                                  com.jalvenix.network.callbacks.ExtendedForm f) {
        return new ChatIndexTask(data, pos, f);
    }

    @Override
    public void run() {
        NetworkCore.access$4500(chatSession, pos, f);
    }
}
