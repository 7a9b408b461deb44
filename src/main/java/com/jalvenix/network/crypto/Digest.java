package com.jalvenix.network.crypto;

/**
 * A message digest, named by its standard algorithm name.
 */
public interface Digest {
    /**
     * The standard name of the hash, e.g. "SHA-256".
     */
    String getAlgorithmName();
}
