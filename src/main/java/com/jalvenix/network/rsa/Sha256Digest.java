package com.jalvenix.network.rsa;

import com.jalvenix.network.crypto.Digest;

/**
 * The SHA-256 hash, as used by RsaEngine for the OAEP label hash and the MGF1 mask.
 */
public class Sha256Digest implements Digest {
    private final java.security.MessageDigest sha;

    public Sha256Digest() {
        try {
            sha = java.security.MessageDigest.getInstance("SHA-256");
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected in practice.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getAlgorithmName() {
        // RsaEngine hands this name to OAEP and MGF1, so the platform cipher must accept it.
        return "SHA-256";
    }

    @Override
    public void update(byte in) {
        sha.update(in);
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        sha.update(in, inOff, len);
    }
}
