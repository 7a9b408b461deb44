package com.jalvenix.network.rsa;

import java.security.GeneralSecurityException;

/**
 * A public-key cipher that encrypts or decrypts one block (one short message) at a time.
 */
public interface AsymmetricBlockCipher {
    /**
     * Encrypts with a public key, or decrypts with a private one.
     */
    void init(boolean forEncryption, RsaKeyParams key) throws GeneralSecurityException;

    /**
     * Handles len bytes of in from inOff as one block, after init has chosen the direction.
     */
    byte[] processBlock(byte[] in, int inOff, int len) throws GeneralSecurityException;
}
