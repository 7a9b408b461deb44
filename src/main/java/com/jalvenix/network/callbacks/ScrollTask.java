package com.jalvenix.network.callbacks;

/**
 * Deferred scroll of the chat to the item it was created with.
 */
final class ScrollTask implements Runnable {
    private final com.codename1.y.o item;

    private ScrollTask(com.codename1.y.o item) {
        this.item = item;
    }

    public static Runnable create(com.codename1.y.o item) {
        return new ScrollTask(item);
    }

    @Override
    public void run() {
        PointerPressListener.scrollToComponent(item);
    }
}
