package com.jalvenix.network.callbacks;

import java.util.Base64;

/**
 * Base64 text for binary data (images, files, keys, cipher text): standard alphabet with padding.
 */
public class Base64Codec {
    /**
     * Encodes data as one line of Base64 text.
     */
    public static String encode(byte[] data) {
        // The basic encoder inserts no line breaks and pads with '='.
        return Base64.getEncoder().encodeToString(data);
    }

    /**
     * Decodes Base64 text; line breaks, as some encoders insert them, are skipped.
     */
    public static byte[] decode(String text) {
        // The MIME decoder skips every character outside the Base64 alphabet, not only line
        // breaks.
        return Base64.getMimeDecoder().decode(text);
    }
}
