package com.jalvenix.network.crypto;

/**
 * A message digest, named by its standard algorithm name.
 */
public interface Digest {
    /**
     * The standard name of the hash, e.g. "SHA-256".
     */
    String getAlgorithmName();

    /**
     * Adds one byte to the message.
     */
    void update(byte in);

    /**
     * Adds len bytes of in, from inOff, to the message.
     */
    void update(byte[] in, int inOff, int len);
}
