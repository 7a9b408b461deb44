package com.jalvenix.network.callbacks;

import com.jalvenix.CryptoHelper;
import com.jalvenix.network.crypto.BigNumber;
import com.jalvenix.network.rsa.AsymmetricBlockCipher;
import com.jalvenix.network.rsa.RsaEngine;
import com.jalvenix.network.rsa.RsaKeyParams;
import com.jalvenix.network.rsa.Sha256Digest;

/**
 * Encrypts a chat key with the target device's RSA public key, the way the receiving device
 * decrypts it in CryptoHelper. Also holds this device's own RSA public key for peers that must
 * encrypt to it.
 */
public class Crypto {
    /**
     * This device's RSA public modulus and exponent as Base64, as stored by CryptoHelper; empty
     * when the key pair could not be loaded or made.
     */
    public static String publicModulusBase64 = "";
    public static String publicExponentBase64 = "";

    static {
        // Runs once, when this class loads; keys are made only if none were loaded.
        if (CryptoHelper.publicKey == null) {
            CryptoHelper.initializeRsaKeys();
        }
        // Both texts are needed; with either one missing, both fields stay "".
        if (CryptoHelper.publicModulusText != null && CryptoHelper.publicExponentText != null) {
            publicModulusBase64 = CryptoHelper.publicModulusText;
            publicExponentBase64 = CryptoHelper.publicExponentText;
        }
    }

    /**
     * Encrypts the chat key for one device with RSA-OAEP (SHA-256) under its public key, given as
     * Base64 modulus and exponent; returns Base64, or "error" if anything fails.
     */
    public static String encryptKeyForDevice(String chatKey, String modulusBase64, String exponentBase64) {
        try {
            // Sign 1 reads the bytes as an unsigned big-endian magnitude, so a leading high bit
            // does not make the number negative.
            RsaKeyParams deviceKey = new RsaKeyParams(false, new BigNumber(1, Base64Codec.decode(modulusBase64)), new BigNumber(1, Base64Codec.decode(exponentBase64)));
            AsymmetricBlockCipher rsa = new RsaEngine(new Sha256Digest());
            // true sets the engine to encrypt.
            rsa.init(true, deviceKey);
            byte[] keyBytes = chatKey.getBytes("UTF-8");
            // Any failure, including a bad key or a key too long for one block, returns the text
            // "error"; callers must test for it.
            return Base64Codec.encode(rsa.processBlock(keyBytes, 0, keyBytes.length));
        } catch (Exception e) {
            AppLog.getInstance().logError("encryptKeyForDevice error", e);
            return "error";
        }
    }
}
