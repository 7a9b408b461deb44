package com.jalvenix.network.callbacks;

import com.jalvenix.CryptoHelper;
import com.jalvenix.network.crypto.BigNumber;
import com.jalvenix.network.rsa.AsymmetricBlockCipher;
import com.jalvenix.network.rsa.RsaEngine;
import com.jalvenix.network.rsa.RsaKeyParams;
import com.jalvenix.network.rsa.Sha256Digest;

/**
 * Encrypts outgoing chat content the way the receiving device decrypts it in CryptoHelper: text and
 * files with AES under the chat key, the chat key itself with the target device's RSA public key.
 * Also holds this device's own RSA public key for peers that must encrypt to it.
 */
public class Crypto {
    /**
     * This device's RSA public modulus and exponent as Base64, as stored by CryptoHelper; empty
     * when the key pair could not be loaded or made.
     */
    public static String publicModulusBase64 = "";
    public static String publicExponentBase64 = "";

    static {
        if (CryptoHelper.publicKey == null) {
            CryptoHelper.initializeRsaKeys();
        }
        if (CryptoHelper.publicModulusText != null && CryptoHelper.publicExponentText != null) {
            publicModulusBase64 = CryptoHelper.publicModulusText;
            publicExponentBase64 = CryptoHelper.publicExponentText;
        }
    }

    /**
     * AES-encrypts UTF-8 text with the chat key and IV (raw UTF-8 bytes of the strings); Base64
     * result, or "error".
     */
    public static String encryptText(String text, String chatKey, String iv) {
        return CryptoHelper.encryptAesString(text, chatKey, iv);
    }

    /**
     * AES-encrypts file bytes with the chat key and IV; null when it fails.
     */
    public static byte[] encryptBytes(byte[] data, String chatKey, String iv) {
        return CryptoHelper.encryptAesBytes(data, chatKey, iv);
    }

    /**
     * Encrypts the chat key for one device with RSA-OAEP (SHA-256) under its public key, given as
     * Base64 modulus and exponent; returns Base64, or "error" if anything fails.
     */
    public static String encryptKeyForDevice(String chatKey, String modulusBase64, String exponentBase64) {
        try {
            RsaKeyParams deviceKey = new RsaKeyParams(false, new BigNumber(1, Base64Codec.decode(modulusBase64)), new BigNumber(1, Base64Codec.decode(exponentBase64)));
            AsymmetricBlockCipher rsa = new RsaEngine(new Sha256Digest());
            rsa.init(true, deviceKey);
            byte[] keyBytes = chatKey.getBytes("UTF-8");
            return Base64Codec.encode(rsa.processBlock(keyBytes, 0, keyBytes.length));
        } catch (Exception e) {
            AppLog.getInstance().logError("encryptKeyForDevice error", e);
            return "error";
        }
    }
}
