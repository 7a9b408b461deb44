package com.jalvenix.network.crypto;

/**
 * cipher parameters together with the source used to initialise the padding
 */
public class WrappedParameters implements CipherParameters {
    /**
     * BufferedAesCipher passes key to the padding and parameters to the cipher.
     */
    private SecureRandomSource key;
    private CipherParameters parameters;

    public WrappedParameters(SecureRandomSource key, CipherParameters parameters) {
        this.key = key;
        this.parameters = parameters;
    }

    public SecureRandomSource getKey() {
        return key;
    }

    public CipherParameters getParameters() {
        return parameters;
    }
}
