/*
 * Pairs a NetworkClient with a ChatSession and calls the static NetworkClient.access$8500 with
 * both each time run executes. The fields are final, so every run sees the same two references.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.ChatSession;

/**
 * Runnable that forwards to access$8500 on {@link NetworkClient}.
 */
final class ManagerRequestTask implements Runnable {
    private final NetworkClient manager;
    private final ChatSession request;

    private ManagerRequestTask(NetworkClient manager, ChatSession request) {
        this.manager = manager;
        this.request = request;
    }

    public static Runnable create(NetworkClient manager, ChatSession request) {
        return new ManagerRequestTask(manager, request);
    }

    @Override
    public void run() {
        NetworkClient.access$8500(manager, request);
    }
}
