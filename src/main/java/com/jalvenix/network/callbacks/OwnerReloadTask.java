package com.jalvenix.network.callbacks;

/**
 * Defers ChatMessage.reload for the captured owner.
 */
final class OwnerReloadTask implements Runnable {

    private final ChatMessage owner;

    private OwnerReloadTask(ChatMessage owner) {
        this.owner = owner;
    }

    public static Runnable create(ChatMessage owner) {
        return new OwnerReloadTask(owner);
    }

    @Override
    public void run() {
        // This calls reload, which is not refresh or refreshOwner.
        ChatMessage.reload(owner);
    }

}
