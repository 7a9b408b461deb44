package com.jalvenix.network.crypto;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The bare AES block transform (no chaining, no padding), handed on to the platform's
 * AES/ECB/NoPadding one block at a time.
 */
public class AesCore {
    private final Cipher aes;

    public AesCore() {
        try {
            // ECB with no padding keeps each call to one block; chaining and padding belong to the
            // wrappers.
            aes = Cipher.getInstance("AES/ECB/NoPadding");
        } catch (GeneralSecurityException e) {
            // Without an AES transform the object cannot work, so the constructor fails unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Takes an AesKeyParameter whose key is 16, 24 or 32 bytes long.
     */
    public void init(boolean forEncryption, CipherParameters params) throws IllegalArgumentException {
        try {
            // Any other CipherParameters type fails here with a ClassCastException.
            aes.init(forEncryption ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(((AesKeyParameter) params).getKey(), "AES"));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("invalid AES key: " + e.getMessage(), e);
        }
    }

    public int getBlockSize() {
        return aes.getBlockSize();
    }

    /**
     * Transforms the block at in[inOff] into out[outOff]; in and out may be the same array.
     */
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) throws DataLengthException {
        try {
            // doFinal keeps no state between calls and reads exactly one block (16 bytes for AES)
            // from in.
            return aes.doFinal(in, inOff, getBlockSize(), out, outOff);
        } catch (GeneralSecurityException e) {
            // A short output buffer surfaces as this unchecked exception.
            throw new DataLengthException(e.toString());
        }
    }
}
