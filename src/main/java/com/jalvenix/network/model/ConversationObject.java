package com.jalvenix.network.model;

/**
 * A stored chat message as far as a notification about it needs it: muted when the message was
 * already seen, so no alert is shown for it again.
 */
public class ConversationObject {
    /**
     * False by default, so an alert is shown unless it is set.
     */
    public boolean muted;
}
