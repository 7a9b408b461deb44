package com.jalvenix.network.rsa;

import com.jalvenix.network.crypto.BigNumber;
import com.jalvenix.network.crypto.CipherParameters;

/**
 * An RSA key as modulus and exponent; the public key holds the public exponent.
 */
public class RsaKeyParams implements CipherParameters {
    /**
     * RsaEngine.init casts a key with isPrivate true to RsaPrivateCrtParams, so private keys must
     * come from that class.
     */
    final boolean isPrivate;
    private final BigNumber modulus;
    private final BigNumber exponent;

    public RsaKeyParams(boolean isPrivate, BigNumber modulus, BigNumber exponent) {
        this.isPrivate = isPrivate;
        this.modulus = modulus;
        this.exponent = exponent;
    }

    public BigNumber getModulus() {
        return modulus;
    }

    public BigNumber getExponent() {
        return exponent;
    }
}
