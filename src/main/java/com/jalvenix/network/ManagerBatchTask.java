/*
 * Binds a NetworkClient to a NavButton array so that running the task calls
 * NetworkClient.access$8100 with both.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.NavigationContainer.NavButton;

/**
 * Runnable that forwards the captured buttons to access$8100 on {@link NetworkClient}.
 */
final class ManagerBatchTask implements Runnable {
    private final NetworkClient manager;
    /**
     * Stored by reference, not copied, so changes made to the array's elements after create are
     * seen when run executes.
     */
    private final NavButton[] batches;

    private ManagerBatchTask(NetworkClient manager, NavButton[] batches) {
        this.manager = manager;
        this.batches = batches;
    }

    public static Runnable create(NetworkClient manager, NavButton[] batches) {
        return new ManagerBatchTask(manager, batches);
    }

    @Override
    public void run() {
        NetworkClient.access$8100(manager, batches);
    }
}
