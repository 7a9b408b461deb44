package com.jalvenix.network.callbacks;

/**
 * Defers ChatManager.markSeen with two strings captured at creation. They are passed in the same
 * order they were given to create.
 */
final class NamedLookupTask implements Runnable {

    private final String first;
    private final String second;

    private NamedLookupTask(String first, String second) {
        this.first  = first;
        this.second = second;
    }

    public static Runnable create(String first, String second) {
        return new NamedLookupTask(first, second);
    }

    @Override
    public void run() {
        ChatManager.markSeen(first, second);
    }

}
