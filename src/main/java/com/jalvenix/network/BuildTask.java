/*
 * Bundles a ChatMessage array, a String array, an ac array and a StringBuilder so that
 * NetworkClient.buildMessage can run later with them as a Runnable.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.jalvenix.network.callbacks.ChatMessage;

final class BuildTask
implements Runnable {
    private final ChatMessage[] chatMessages;
    private final String[] strings;
    private final ac[] fields;
    /**
     * The same StringBuilder object is passed on, so any text buildMessage appends to it is
     * visible to whoever passed it to create.
     */
    private final StringBuilder stringBuilder;

    private BuildTask(ChatMessage[] chatMessages, String[] strings, ac[] fields, StringBuilder stringBuilder) {
        this.chatMessages = chatMessages;
        this.strings = strings;
        this.fields = fields;
        this.stringBuilder = stringBuilder;
    }

    public static Runnable create(ChatMessage[] chatMessages, String[] strings, ac[] fields, StringBuilder stringBuilder) {
        return new BuildTask(chatMessages, strings, fields, stringBuilder);
    }

    @Override
    public void run() {
        NetworkClient.buildMessage(this.chatMessages, this.strings, this.fields, this.stringBuilder);
    }
}
