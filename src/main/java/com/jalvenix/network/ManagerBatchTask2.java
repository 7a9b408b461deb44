/*
 * Binds a NetworkClient to a NavButton array so that running the task calls
 * NetworkClient.access$8200 with both. It may run any number of times, each time with the same two
 * references.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.NavigationContainer.NavButton;

/**
 * Runnable that forwards the captured buttons to access$8200 on {@link NetworkClient}.
 */
final class ManagerBatchTask2 implements Runnable {
    private final NetworkClient manager;
    /**
     * Held by reference, so element changes made after create are visible at run time.
     */
    private final NavButton[] batches;

    private ManagerBatchTask2(NetworkClient manager, NavButton[] batches) {
        this.manager = manager;
        this.batches = batches;
    }

    public static Runnable create(NetworkClient manager, NavButton[] batches) {
        return new ManagerBatchTask2(manager, batches);
    }

    @Override
    public void run() {
        NetworkClient.access$8200(manager, batches);
    }
}
