package com.jalvenix.network.callbacks;

/**
 * Defers ChatMessage.refreshOwner for the captured owner.
 */
final class OwnerTask implements Runnable {

    private final ChatMessage owner;

    private OwnerTask(ChatMessage owner) {
        this.owner = owner;
    }

    public static Runnable create(ChatMessage owner) {
        return new OwnerTask(owner);
    }

    @Override
    public void run() {
        // This calls refreshOwner, which is not the refresh or reload used by the other owner
        // tasks.
        ChatMessage.refreshOwner(owner);
    }

}
