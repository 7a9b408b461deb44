package com.jalvenix.network.crypto;

/**
 * Marker for anything a cipher is initialised with: a key, a key with an IV, wrapped parameters.
 */
public interface CipherParameters {
}
