/*
 * Captures a String array, a single String and a ChatSession, and on run passes them in that order
 * to the static NetworkClient.access$10900.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.ChatSession;

/**
 * Runnable that forwards to access$10900 on {@link NetworkClient}.
 */
final class StringArrayTask implements Runnable {
    /**
     * Kept by reference, so elements changed in the array after create are what access$10900
     * receives.
     */
    private final String[] names;
    private final String name;
    private final ChatSession request;

    private StringArrayTask(String[] names, String name, ChatSession request) {
        this.names = names;
        this.name = name;
        this.request = request;
    }

    public static Runnable create(String[] names, String name, ChatSession request) {
        return new StringArrayTask(names, name, request);
    }

    @Override
    public void run() {
        NetworkClient.access$10900(names, name, request);
    }
}
