package com.jalvenix.network.callbacks;

import com.jalvenix.CryptoHelper;

/**
 * Decrypts chat content received from peers.
 */
public class ChatCrypto {
    /**
     * AES-decrypts downloaded file bytes with the chat key and the IV sent with them; null when it
     * fails.
     */
    public static byte[] decrypt(byte[] data, String chatKey, String iv) {
        return CryptoHelper.decryptAesBytes(data, chatKey, iv);
    }
}
