package com.jalvenix.network.crypto;

/**
 * thrown if the padding of a decrypted block is invalid.
 */
public class InvalidPaddingException extends CipherException {
    /**
     * Thrown by PKCS7Padding.padCount; BufferedAesCipher.doFinal resets its state before the
     * exception leaves it.
     */
    public InvalidPaddingException() {
    }
 
    public InvalidPaddingException(String message) {
        super(message);
    }
}
