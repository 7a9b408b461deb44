/*
 * Holds two strings, an int and a ChatSession, and on each run passes them in that order to the
 * static NetworkClient.access$10000. No NetworkClient instance is captured.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.ChatSession;

/**
 * Runnable that forwards to access$10000 on {@link NetworkClient}.
 */
final class ManagerStringTask implements Runnable {
    private final String first;
    private final String second;
    private final int count;
    private final ChatSession request;

    /**
     * count is taken as given, with no range check, so zero or negative values reach access$10000
     * unchanged.
     */
    private ManagerStringTask(String first, String second, int count, ChatSession request) {
        this.first = first;
        this.second = second;
        this.count = count;
        this.request = request;
    }

    public static Runnable create(String first, String second, int count, ChatSession request) {
        return new ManagerStringTask(first, second, count, request);
    }

    @Override
    public void run() {
        NetworkClient.access$10000(first, second, count, request);
    }
}
