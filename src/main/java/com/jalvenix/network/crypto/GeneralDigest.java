/*
 * Feeds bytes through a 4-byte buffer, handing each complete word to processBlock while counting
 * every byte. finish appends one 0x80 byte and zeros up to the next word boundary. It then passes
 * the original length in bits to processLength and ends with processWord, the three hooks
 * subclasses supply. reset clears the count and the buffer.
 */
package com.jalvenix.network.crypto;

/**
 * <p>Base implementation of an MD4 family style digest working on 4-byte words.</p>
 */
public abstract class GeneralDigest implements BlockDigest {
    private byte[] xBuf;
    private int xBufOff;
    private long byteCount;

    protected GeneralDigest() {
        xBuf = new byte[4];
        xBufOff = 0;
    }

    @Override
    public void update(byte in) {
        xBuf[xBufOff++] = in;

        if (xBufOff == xBuf.length) {
            processBlock(xBuf, 0);
            xBufOff = 0;
        }

        byteCount++;
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        //
        // fill the current word
        //
        while ((xBufOff != 0) && (len > 0)) {
            update(in[inOff]);

            inOff++;
            len--;
        }

        //
        // process whole words.
        //
        while (len > xBuf.length) {
            // Whole words bypass the buffer, so byteCount must be raised here. The strict
            // comparison leaves a final full word to the single-byte path.
            processBlock(in, inOff);

            inOff += xBuf.length;
            len -= xBuf.length;
            byteCount += xBuf.length;
        }

        //
        // load in the remainder.
        //
        while (len > 0) {
            update(in[inOff]);

            inOff++;
            len--;
        }
    }

    public void finish() {
        // Taken before padding, so pad bytes are not counted. Five bytes give 40 bits; 0x80 then
        // becomes the second byte of the second word, and two zeros close that word.
        long bitLength = (byteCount << 3);

        //
        // add the pad bytes.
        //
        update((byte) 128);

        while (xBufOff != 0) {
            update((byte)0);
        }

        processLength(bitLength);

        processWord();
    }

    public void reset() {
        byteCount = 0;

        xBufOff = 0;
        for ( int i = 0; i < xBuf.length; i++) {
            xBuf[i] = 0;
        }
    }

    protected abstract void processWord();

    protected abstract void processLength(long bitLength);

    protected abstract void processBlock(byte[] in, int inOff);
}
