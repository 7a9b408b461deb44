/*
 * Holds a ChatMessage array so that NetworkClient.processMessages can later be run on it as a
 * Runnable.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ChatMessage;

final class ArrayTask2
implements Runnable {
    /**
     * This is the caller's array, not a copy, so elements stored into it after create are what
     * processMessages receives.
     */
    private final ChatMessage[] chatMessages;

    private ArrayTask2(ChatMessage[] chatMessages) {
        this.chatMessages = chatMessages;
    }

    public static Runnable create(ChatMessage[] chatMessages) {
        return new ArrayTask2(chatMessages);
    }

    @Override
    public void run() {
        NetworkClient.processMessages(this.chatMessages);
    }
}
