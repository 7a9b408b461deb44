package com.jalvenix.network.crypto;

/**
 * base interface for general purpose message digest functions.
 */
public interface BlockDigest extends Digest {
}
