/*
 * OwnerRefreshTask and OwnerReloadTask are sibling single-owner Runnables. A new task is built on
 * each call, and null owners are not rejected.
 */
package com.jalvenix.network.callbacks;

/**
 * Defers ChatMessage.showStartedIcon for the captured owner.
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
        ChatMessage.showStartedIcon(owner);
    }

}
