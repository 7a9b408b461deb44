/*
 * Keeps a single ChatSession and calls the static NetworkClient.access$9300 with it each time run
 * executes, without holding any NetworkClient instance.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.ChatSession;

/**
 * Runnable that forwards to access$9300 on {@link NetworkClient}.
 */
final class RequestTask2 implements Runnable {
    private final ChatSession request;

    private RequestTask2(ChatSession request) {
        this.request = request;
    }

    public static Runnable create(ChatSession request) {
        return new RequestTask2(request);
    }

    @Override
    public void run() {
        NetworkClient.access$9300(request);
    }
}
