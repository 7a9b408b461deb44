package com.jalvenix.network;

/**
 * Captures the arguments now so that AppLauncher.sendVideo can receive them later, when the task
 * runs. The arrays are stored by reference, so changes the caller makes to them before run() are
 * seen.
 */
final class NamedEntriesTask implements Runnable {
    private final String[] names;
    private final String label;
    private final int count;
    private final com.jalvenix.network.model.ChatSession[] entries;

    private NamedEntriesTask(String[] names, String label, int count,
            com.jalvenix.network.model.ChatSession[] entries) {
        this.names = names;
        this.label = label;
        this.count = count;
        this.entries = entries;
    }

    public static Runnable create(String[] names, String label, int count,
            com.jalvenix.network.model.ChatSession[] entries) {
        return new NamedEntriesTask(names, label, count, entries);
    }

    @Override
    public void run() {
        AppLauncher.sendVideo(names, label, count, entries);
    }

}
