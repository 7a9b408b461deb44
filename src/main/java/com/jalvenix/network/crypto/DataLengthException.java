package com.jalvenix.network.crypto;

/**
 * Thrown when a buffer is too short for the output or the input is not a whole number of blocks.
 */
public class DataLengthException extends CryptoRuntimeException {
    public DataLengthException(String message) {
        super(message);
    }
}
