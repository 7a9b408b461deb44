/*
 * Holds one ChatSession and, when run, passes it to Reader.sendRecording; nothing else is
 * captured, so each task is bound to that single session.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.ChatSession;

final class RequestTask3
implements Runnable {
    private final ChatSession chatSession;

    private RequestTask3(ChatSession chatSession) {
        this.chatSession = chatSession;
    }

    public static Runnable create(ChatSession chatSession) {
        return new RequestTask3(chatSession);
    }

    @Override
    public void run() {
        Reader.sendRecording(this.chatSession);
    }
}
