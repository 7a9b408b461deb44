package com.jalvenix.network.crypto;

/**
 * A cipher that works on one fixed-size block at a time.
 */
public interface BlockCipher {
    /**
     * Sets the direction and the key (and IV where the mode takes one).
     */
    void init(boolean forEncryption, CipherParameters params) throws IllegalArgumentException;

    /**
     * The block length in bytes (16 for AES); processBlock reads and writes exactly this many.
     */
    int getBlockSize();

    /**
     * Encrypts or decrypts one block from in at inOff into out at outOff; returns the bytes written.
     */
    int processBlock(byte[] in, int inOff, byte[] out, int outOff) throws DataLengthException, IllegalStateException;

    /**
     * Returns the cipher to the state it had right after init.
     */
    void reset();
}
