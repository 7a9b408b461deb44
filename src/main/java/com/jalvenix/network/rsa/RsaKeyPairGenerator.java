package com.jalvenix.network.rsa;

import com.jalvenix.network.crypto.BigNumber;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.RSAKeyGenParameterSpec;

/**
 * Generates RSA key pairs through the platform's RSA key pair generator.
 */
public class RsaKeyPairGenerator {
    private RsaKeyGenParams params;
    private RsaPrivateCrtParams lastPrivate;

    /**
     * Must come before generateKeyPair, which reads params.
     */
    public void init(RsaKeyGenParams params) {
        this.params = params;
    }

    /**
     * Makes a new pair of the configured size and public exponent. The platform tests each prime
     * to a certainty of at least 100, above the 80 the callers ask for.
     */
    public AsymmetricCipherKeyPair generateKeyPair() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(new RSAKeyGenParameterSpec(params.strength, params.publicExponent), params.random);
        // The platform's RSA generator gives CRT private keys; only this half is kept, as it also
        // holds modulus and public exponent.
        RSAPrivateCrtKey key = (RSAPrivateCrtKey) generator.generateKeyPair().getPrivate();
        lastPrivate = new RsaPrivateCrtParams(number(key.getModulus()), number(key.getPublicExponent()), number(key.getPrivateExponent()),
                number(key.getPrimeP()), number(key.getPrimeQ()), number(key.getPrimeExponentP()), number(key.getPrimeExponentQ()), number(key.getCrtCoefficient()));
        // The public key is rebuilt from the private key's parts, so both halves share one
        // modulus.
        return new AsymmetricCipherKeyPair(new RsaKeyParams(false, lastPrivate.getModulus(), lastPrivate.publicExponent), lastPrivate);
    }

    /**
     * The parts of the last generated private key: modulus, public exponent, private exponent, p,
     * q, dP, dQ, qInv (all BigNumber).
     */
    public Object[] getKeyComponents() {
        // Null until a pair is generated; each generateKeyPair replaces it.
        RsaPrivateCrtParams k = lastPrivate;
        return new Object[] {k.getModulus(), k.publicExponent, k.getExponent(), k.p, k.q, k.dP, k.dQ, k.qInv};
    }

    private static BigNumber number(BigInteger value) {
        // toByteArray may lead with a zero sign byte; signum 1 reads the same value either way.
        return new BigNumber(1, value.toByteArray());
    }
}
