/*
 * Pairs a NetworkClient with a ChatSession and calls the static NetworkClient.access$9600 with
 * both each time run executes. The fields are final, so every run sees the same two references.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.ChatSession;

/**
 * Runnable that forwards to access$9600 on {@link NetworkClient}.
 */
final class ManagerRequestTask2 implements Runnable {
    private final NetworkClient manager;
    private final ChatSession request;

    private ManagerRequestTask2(NetworkClient manager, ChatSession request) {
        this.manager = manager;
        this.request = request;
    }

    public static Runnable create(NetworkClient manager, ChatSession request) {
        return new ManagerRequestTask2(manager, request);
    }

    @Override
    public void run() {
        NetworkClient.access$9600(manager, request);
    }
}
