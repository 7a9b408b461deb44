package com.jalvenix.network.rsa;

import com.jalvenix.network.crypto.Digest;

/**
 * The SHA-256 hash, as used by RsaEngine for the OAEP label hash and the MGF1 mask.
 */
public class Sha256Digest implements Digest {
    @Override
    public String getAlgorithmName() {
        return "SHA-256";
    }
}
