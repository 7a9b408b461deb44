package com.jalvenix.network.callbacks;

/**
 * The chat sync state of the app session.
 */
public class SyncController {

    /** Forgets when chats were last synced, so the next start syncs them all again. */
    public static void reset() {
        // Zero, rather than the current time, makes every chat count as not yet synced.
        ChatManager.lastSyncTime = 0;
    }
}
