package com.jalvenix.network.callbacks;

/**
 * Helpers for media sent in chats.
 */
public class MediaUtils {

    /** The Base64 text of a video thumbnail (PNG bytes), as file messages carry it; "" without one. */
    public static String encodeThumbnail(byte[] png) {
        // Null and empty both give "", so callers never receive null.
        return png == null || png.length == 0 ? "" : Base64Codec.encode(png);
    }
}
