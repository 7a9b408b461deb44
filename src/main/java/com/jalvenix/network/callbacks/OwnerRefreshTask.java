/*
 * OwnerReloadTask and OwnerTask are sibling single-owner Runnables. Each create call makes a new
 * task, so the same owner can be queued more than once.
 */
package com.jalvenix.network.callbacks;

/**
 * Defers ChatMessage.showFailedIcon for the captured owner.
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
        ChatMessage.showFailedIcon(owner);
    }

}
