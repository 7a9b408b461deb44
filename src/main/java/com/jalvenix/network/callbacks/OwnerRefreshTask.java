package com.jalvenix.network.callbacks;

/**
 * Defers ChatMessage.refresh for the captured owner.
 */
final class OwnerRefreshTask implements Runnable {

    private final ChatMessage owner;

    private OwnerRefreshTask(ChatMessage owner) {
        this.owner = owner;
    }

    public static Runnable create(ChatMessage owner) {
        return new OwnerRefreshTask(owner);
    }

    @Override
    public void run() {
        // This calls refresh, which is not refreshOwner or reload.
        ChatMessage.refresh(owner);
    }

}
