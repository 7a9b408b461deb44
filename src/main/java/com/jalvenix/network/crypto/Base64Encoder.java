package com.jalvenix.network.crypto;

import java.util.Base64;

/**
 * Standard Base64 (RFC 4648, with padding, no line breaks) producing ASCII bytes.
 */
public class Base64Encoder {
    public static byte[] encode(byte[] data) {
        // The output is 4 bytes for every 3 input bytes, rounded up: 5 bytes give 8.
        return Base64.getEncoder().encode(data);
    }
}
