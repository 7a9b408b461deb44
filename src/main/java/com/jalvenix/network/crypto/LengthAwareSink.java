package com.jalvenix.network.crypto;

/**
 * callbacks receiving a length and a block of bytes.
 */
public interface LengthAwareSink {
    /**
     * One callback takes a long length; the other takes a byte array.
     */
    void updateLength(long length);

    void updateBytes(byte[] data);
}
