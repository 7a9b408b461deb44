package com.jalvenix.network.data;

/**
 * Changes to chat messages already stored in their chat's table.
 */
public class MessageStore {
    private static MessageStore instance;

    public static synchronized MessageStore getInstance() {
        if (instance == null) {
            instance = new MessageStore();
        }
        return instance;
    }

    /**
     * Replaces the stored body of message messageId in chat conversationId, e.g. once its file has
     * been downloaded.
     */
    public void updateMessage(String conversationId, String messageId, String body) {
        // SQLite's hex() gives uppercase text, so upper(?) lets messageId come in either case; no
        // matching row changes nothing.
        AppSettings.getInstance().execute("UPDATE Chat_" + conversationId + " SET Body = ? WHERE hex(Id) = upper(?)",
                body, messageId);
    }
}
