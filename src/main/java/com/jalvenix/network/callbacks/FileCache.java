package com.jalvenix.network.callbacks;

/**
 * Singleton keeping the chat files downloaded on this device.
 */
public class FileCache {
    private static FileCache instance;

    public static synchronized FileCache getInstance() {
        if (instance == null) {
            instance = new FileCache();
        }
        return instance;
    }

    /** Stores a downloaded chat file in the app's storage and records it like the files sent. */
    public void save(String fileName, byte[] bytes) {
        ChatManager.getInstance().persistChatFile(fileName, bytes);
    }
}
