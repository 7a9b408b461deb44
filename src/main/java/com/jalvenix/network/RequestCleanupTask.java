/*
 * Captures only a ChatSession and passes it to the static NetworkClient.access$11100 whenever run
 * executes. No NetworkClient instance is held, and a null request is passed on unchecked.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.ChatSession;

/**
 * Runnable that forwards to access$11100 on {@link NetworkClient}.
 */
final class RequestCleanupTask implements Runnable {
    private final ChatSession request;

    private RequestCleanupTask(ChatSession request) {
        this.request = request;
    }

    public static Runnable create(ChatSession request) {
        return new RequestCleanupTask(request);
    }

    @Override
    public void run() {
        NetworkClient.access$11100(request);
    }
}
