/*
 * Defers a call to NetworkController.updateEntries with one captured Event array, stored without
 * copying and so reflecting any later changes to its elements.
 */
package com.jalvenix.network;

final class EntriesRunnable implements Runnable {
    private final com.jalvenix.network.model.Event[] entries;

    private EntriesRunnable(com.jalvenix.network.model.Event[] entries) {
        this.entries = entries;
    }

    public static Runnable create(com.jalvenix.network.model.Event[] entries) {
        return new EntriesRunnable(entries);
    }

    @Override
    public void run() {
        NetworkController.updateEntries(entries);
    }
}
