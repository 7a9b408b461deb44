package com.jalvenix.network.rsa;

import com.jalvenix.network.crypto.BigNumber;
import com.jalvenix.network.crypto.SecureRandomSource;

/**
 * What an RSA key pair is generated from: public exponent, random source, modulus size in bits. The
 * prime certainty asked for is left to the platform (see RsaKeyPairGenerator).
 */
public class RsaKeyGenParams {
    /**
     * Package-private, read directly by RsaKeyPairGenerator; nothing here checks or copies them.
     */
    final BigNumber publicExponent;
    final SecureRandomSource random;
    final int strength;

    public RsaKeyGenParams(BigNumber publicExponent, SecureRandomSource random, int strength, int certainty) {
        this.publicExponent = publicExponent;
        this.random = random;
        this.strength = strength;
    }
}
