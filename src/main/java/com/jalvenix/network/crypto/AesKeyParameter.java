package com.jalvenix.network.crypto;

/**
 * <p>A buffer for a key to be used by ciphers.</p>
 */
public class AesKeyParameter implements CipherParameters {
    private byte[]  key;

    /**
     * <p>Creates a key parameter holding a copy of the whole buffer.</p>
     */
    public AesKeyParameter(byte[] key) {
        this(key, 0, key.length);
    }

    /**
     * <p>Creates a key parameter holding a copy of part of the buffer.</p>
     */
    public AesKeyParameter(
            byte[]  key,
            int     keyOff,
            int     keyLen) {
        // The key bytes are copied, so later changes to the caller's array have no effect.
        this.key = new byte[keyLen];

        System.arraycopy(key, keyOff, this.key, 0, keyLen);
    }

    /**
     * <p>return the key.</p>
     */
    public byte[] getKey() {
        // Returns the held array itself, not a copy.
        return key;
    }
}
