package com.jalvenix.network;

/**
 * The chat room. For now it holds the requests that hand a local file or image to the chat
 * senders (ChatManager.downloadChatFile, ChatManager.sendImage).
 */
public class NetworkClient {

    /**
     * A local file to send into a chat: its path and name, the caption sent with it and, for
     * videos, the preview image (base64) and the duration.
     */
    public static class FileRequest {
        public String path;
        public String name;
        public String caption;
        public String preview;
        public int duration;
    }

    /**
     * A local image to send into a chat; openEditor opens it in the image editor before sending.
     */
    public static class ImageRequest {
        public String path;
        public boolean openEditor;
    }
}
