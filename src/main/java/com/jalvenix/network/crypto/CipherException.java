package com.jalvenix.network.crypto;

/**
 * A checked failure of a cipher operation, e.g. a corrupted pad block.
 */
public class CipherException extends Exception {
    public CipherException() {
    }

    /**
     * Checked, so every doFinal caller has to handle a bad pad block.
     */
    public CipherException(String message) {
        super(message);
    }
}
