package com.jalvenix.network.callbacks;

/**
 * Listener that passes a value, cast to ImageEntry, to ChatManager.sendPickedImage for the captured
 * session.
 */
final class ResultCallbackBinder implements com.codename1.z.m {

    private final com.jalvenix.network.model.ChatSession session;

    private ResultCallbackBinder(com.jalvenix.network.model.ChatSession session) {
        this.session = session;
    }

    public static com.codename1.z.m create(com.jalvenix.network.model.ChatSession session) {
        return new ResultCallbackBinder(session);
    }

    @Override
    public void a(Object value) {
        // The cast throws ClassCastException if the value is not an ImageEntry.
        ChatManager.sendPickedImage(session, (com.jalvenix.network.model.ImageEntry) value);
    }

}
