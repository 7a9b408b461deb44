package com.jalvenix.network.rsa;

import com.jalvenix.network.crypto.Digest;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/**
 * RSA with OAEP padding, handed on to the platform's RSA cipher. The one digest given is used both
 * for OAEP and for its MGF1 mask (SHA-256 and MGF1 with SHA-256, empty label).
 */
public class RsaEngine implements AsymmetricBlockCipher {
    private final Digest digest;
    private Cipher cipher;

    public RsaEngine(Digest digest) {
        this.digest = digest;
    }

    @Override
    public void init(boolean forEncryption, RsaKeyParams key) throws GeneralSecurityException {
        KeyFactory factory = KeyFactory.getInstance("RSA");
        Key javaKey;
        // A private key must be a RsaPrivateCrtParams or the cast throws; the platform key needs
        // all CRT parts.
        if (key.isPrivate) {
            RsaPrivateCrtParams k = (RsaPrivateCrtParams) key;
            // For a private key getExponent is the private exponent; the public one comes from the
            // CRT fields.
            javaKey = factory.generatePrivate(new RSAPrivateCrtKeySpec(k.getModulus(), k.publicExponent, k.getExponent(), k.p, k.q, k.dP, k.dQ, k.qInv));
        } else {
            javaKey = factory.generatePublic(new RSAPublicKeySpec(key.getModulus(), key.getExponent()));
        }
        // One name sets both the OAEP hash and MGF1; a peer using another MGF1 digest cannot be
        // decrypted.
        String hash = digest.getAlgorithmName();
        // Made anew on each init, so a second init replaces the old direction and key.
        cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
        cipher.init(forEncryption ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, javaKey,
                new OAEPParameterSpec(hash, "MGF1", new MGF1ParameterSpec(hash), PSource.PSpecified.DEFAULT));
    }

    /**
     * Encrypts or decrypts len bytes of in; a cipher text that does not decrypt throws.
     */
    @Override
    public byte[] processBlock(byte[] in, int inOff, int len) throws GeneralSecurityException {
        // Needs init first; a wrong key or damaged text throws rather than returning bytes.
        return cipher.doFinal(in, inOff, len);
    }
}
