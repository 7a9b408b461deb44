package com.jalvenix.network.crypto;

import java.util.Arrays;

/**
 * A block cipher fed with byte runs of any length: whole blocks go through as the buffer fills,
 * the rest waits in buf for doFinal.
 */
public abstract class BufferedCipher {
    /**
     * Holds the bytes of the block not yet complete; bufOff of them are filled.
     */
    protected byte[] buf;
    protected int bufOff;
    protected boolean forEncrypting;
    protected BlockCipher cipher;

    public abstract void init(boolean forEncryption, CipherParameters params) throws IllegalArgumentException;

    /**
     * Output room needed for processBytes plus doFinal on len more bytes.
     */
    public abstract int getOutputSize(int len);

    /**
     * Output room needed for processBytes alone on len more bytes.
     */
    public abstract int getUpdateOutputSize(int len);

    public abstract int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) throws DataLengthException, IllegalStateException;

    public abstract int doFinal(byte[] out, int outOff) throws DataLengthException, IllegalStateException, CipherException;

    public int getBlockSize() {
        return cipher.getBlockSize();
    }

    /**
     * Empties the buffer and returns the underlying cipher to its initial state.
     */
    public void reset() {
        // Zeroed so no leftover input stays in the buffer after a reset.
        Arrays.fill(buf, (byte) 0);
        bufOff = 0;
        // The underlying cipher starts over too, so the next bytes are handled as right after
        // init.
        cipher.reset();
    }
}
