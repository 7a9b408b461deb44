/*
 * Holds one generated RSA pair: the public key as modulus and public exponent, and the private key
 * with its Chinese-remainder parts. Only code in this package can build one.
 */
package com.jalvenix.network.rsa;

/**
 * A generated RSA key pair.
 */
public class AsymmetricCipherKeyPair {
    private final RsaKeyParams publicKey;
    private final RsaPrivateCrtParams privateKey;

    AsymmetricCipherKeyPair(RsaKeyParams publicKey, RsaPrivateCrtParams privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public RsaKeyParams getPublicKey() {
        return publicKey;
    }

    public RsaPrivateCrtParams getPrivateKey() {
        return privateKey;
    }
}
