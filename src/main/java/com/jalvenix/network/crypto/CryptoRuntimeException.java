/*
 * Unchecked exception for cryptographic failures, with or without a message.
 */
package com.jalvenix.network.crypto;

public class CryptoRuntimeException extends RuntimeException {
    public CryptoRuntimeException() {
    }

    public CryptoRuntimeException(String message) {
        super(message);
    }
}
