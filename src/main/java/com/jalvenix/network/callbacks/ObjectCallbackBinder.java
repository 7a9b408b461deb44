/*
 * A new binder is built on each create call. Both the handlers array and the container are kept by
 * reference, and the value is cast to c_2 on arrival.
 */
package com.jalvenix.network.callbacks;

/**
 * Listener that passes a value to ChatMessage.onFileDownloaded together with a b_2 callback,
 * connection, container and handlers.
 */
final class ObjectCallbackBinder implements com.codename1.z.m {

    private final ChatMessage         owner;
    private final com.codename1.y.b.b_2 callback;
    private final ConnectionHolder       connection;
    private final ContainerView          container;
    /**
     * This is the caller's ItemSource[] itself, not a copy.
     */
    private final ItemSource[]           handlers;

    private ObjectCallbackBinder(ChatMessage owner, com.codename1.y.b.b_2 callback,
                                ConnectionHolder connection, ContainerView container,
                                ItemSource[] handlers) {
        this.owner      = owner;
        this.callback   = callback;
        this.connection = connection;
        this.container  = container;
        this.handlers   = handlers;
    }

    public static com.codename1.z.m create(ChatMessage owner, com.codename1.y.b.b_2 callback,
                                           ConnectionHolder connection, ContainerView container,
                                           ItemSource[] handlers) {
        return new ObjectCallbackBinder(owner, callback, connection, container, handlers);
    }

    @Override
    public void a(Object value) {
        // A value that is not a c_2 throws ClassCastException here, so onFileDownloaded is never
        // called for it.
        ChatMessage.onFileDownloaded(owner, callback, connection, container, handlers,
                          (com.codename1.m.b.c_2) value);
    }

}
