package com.jalvenix.network.callbacks;

/**
 * Defers ChatManager.showUploadedImage for an owner, a key and an array of handlers.
 */
final class OwnerArrayTask implements Runnable {

    private final ChatMessage            owner;
    private final String                key;
    private final com.codename1.y.ac[]   handlers;

    private OwnerArrayTask(ChatMessage owner, String key, com.codename1.y.ac[] handlers) {
        this.owner    = owner;
        this.key      = key;
        this.handlers = handlers;
    }

    public static Runnable create(ChatMessage owner, String key, com.codename1.y.ac[] handlers) {
        // The handlers array is stored by reference, so changes made to it before the task runs
        // are seen by showUploadedImage.
        return new OwnerArrayTask(owner, key, handlers);
    }

    @Override
    public void run() {
        ChatManager.showUploadedImage(owner, key, handlers);
    }

}
