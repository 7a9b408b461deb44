package com.jalvenix.network;

/**
 * Holds the names, aliases and entries until run() passes them to AppLauncher.sendDocument. The
 * arrays are kept by reference, not copied.
 */
final class AliasedEntriesTask implements Runnable {
    private final String[] names;
    private final String[] aliases;
    private final com.jalvenix.network.model.ChatSession[] entries;

    private AliasedEntriesTask(String[] names, String[] aliases,
            com.jalvenix.network.model.ChatSession[] entries) {
        this.names = names;
        this.aliases = aliases;
        this.entries = entries;
    }

    public static Runnable create(String[] names, String[] aliases,
            com.jalvenix.network.model.ChatSession[] entries) {
        return new AliasedEntriesTask(names, aliases, entries);
    }

    @Override
    public void run() {
        AppLauncher.sendDocument(names, aliases, entries);
    }

}
