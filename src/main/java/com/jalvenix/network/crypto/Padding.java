package com.jalvenix.network.crypto;

/**
 * Pads the last block of a message and counts the pad bytes when it is read back.
 */
public interface Padding {
    /**
     * Prepares the padder; random may be null for paddings that need no random bytes.
     */
    void init(SecureRandomSource random) throws IllegalArgumentException;

    /**
     * Fills the block from inOff to its end with pad bytes and returns how many were added.
     */
    int addPadding(byte[] in, int inOff);

    /**
     * Returns the number of pad bytes at the end of the block.
     */
    int padCount(byte[] in) throws InvalidPaddingException;
}
