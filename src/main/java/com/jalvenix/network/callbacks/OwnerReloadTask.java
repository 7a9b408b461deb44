/*
 * OwnerRefreshTask and OwnerTask are sibling single-owner Runnables. A new instance is made per
 * create call, and the owner is kept as given.
 */
package com.jalvenix.network.callbacks;

/**
 * Defers ChatMessage.showCompletedIcon for the captured owner.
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
        ChatMessage.showCompletedIcon(owner);
    }

}
