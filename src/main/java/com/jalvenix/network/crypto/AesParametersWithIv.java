/*
 * Pairs another set of cipher parameters with its own copy of an initialisation vector. The
 * two-argument constructor copies the whole array, and the four-argument one copies ivLen bytes
 * starting at ivOff.
 */
package com.jalvenix.network.crypto;

/**
 * <p>Cipher parameters paired with an initialisation vector.</p>
 */
public class AesParametersWithIv implements CipherParameters {
    private byte[] iv;
    private CipherParameters parameters;

    public AesParametersWithIv(CipherParameters parameters, byte[] iv) {
        this(parameters, iv, 0, iv.length);
    }

    public AesParametersWithIv(CipherParameters parameters, byte[] iv, int ivOff, int ivLen) {
        this.iv = new byte[ivLen];
        this.parameters = parameters;

        System.arraycopy(iv, ivOff, this.iv, 0, ivLen);
    }

    public byte[] getIV() {
        return iv;
    }

    public CipherParameters getParameters() {
        return parameters;
    }
}
