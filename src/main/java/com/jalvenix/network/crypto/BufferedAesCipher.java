/*
 * Buffers input into cipher-sized blocks, encrypting or decrypting each full block as later input
 * arrives, and pads or unpads the last block. Callers run init, then any number of processBytes
 * calls, then doFinal. buf and bufOff carry partial input between those calls. processBytes never
 * processes the last buffered block until more input follows it, so a full final block is still in
 * buf when doFinal runs.
 */
package com.jalvenix.network.crypto;

/**
 * A buffered wrapper around a block cipher that pads the last block.
 */
public class BufferedAesCipher extends BufferedCipher {
    Padding padding;

    public BufferedAesCipher(BlockCipher cipher, Padding padding) {
        this.cipher = cipher;
        this.padding = padding;
        // buf holds one cipher block, and its length serves as the block size in the size
        // calculations below.
        this.buf = new byte[cipher.getBlockSize()];
        this.bufOff = 0;
    }

    public BufferedAesCipher(BlockCipher cipher) {
        this(cipher, new PKCS7Padding());
    }

    @Override
    public void init(boolean forEncryption, CipherParameters params) throws IllegalArgumentException {
        this.forEncrypting = forEncryption;
        this.reset();

        // WrappedParameters carry a separate source for the padding plus the cipher's own
        // parameters. Plain parameters go straight to the cipher, and the padding gets null.
        if (params instanceof WrappedParameters) {
            WrappedParameters p = (WrappedParameters) params;
            padding.init(p.getKey());
            cipher.init(forEncryption,  p.getParameters());
        } else {
            padding.init(null);
            cipher.init(forEncryption, params);
        }
    }

    /**
     * <p>return the size of the output buffer required for an update
     * plus a doFinal with an input of len bytes.</p>
     */
    @Override
    public int getOutputSize(int len) {
        int total       = bufOff + len;
        // With 16-byte blocks, bufOff 5 and len 27 give total 32 and leftOver 0. Encryption then
        // needs 48 bytes (a whole extra padding block) and decryption 32. With len 20, the result
        // is 25 - 9 + 16 = 32.
        int leftOver    = total % buf.length;

        if (leftOver == 0) {
            if (forEncrypting) {
                return total + buf.length;
            }

            return total;
        }

        return total - leftOver + buf.length;
    }

    /**
     * <p>return the size of the output buffer required for an update
     * an input of len bytes.</p>
     */
    @Override
    public int getUpdateOutputSize(int len) {
        int total = bufOff + len;
        int leftOver = total % buf.length;

        // Matches processBytes by holding back the last full block: a total of 32 yields 16, and a
        // total of 25 also yields 16.
        return leftOver == 0 ? total - buf.length : total - leftOver;
    }

    /**
     * <p>process an array of bytes, producing output blocks as the buffer fills.</p>
     */
    @Override
    public int processBytes(
            byte[]  in,
            int     inOff,
            int     len,
            byte[]  out,
            int     outOff) throws DataLengthException, IllegalStateException {
        if (len < 0) {
            throw new IllegalArgumentException( "Can't have a negative input length!");
        }

        int blockSize       = getBlockSize();
        int length          = getUpdateOutputSize(len);

        if (length > 0) {
            if ((outOff + length) > out.length) {
                throw new DataLengthException("output buffer too short");
            }
        }

        int resultLen   = 0;
        int gapLen      = buf.length - bufOff;

        // With 16-byte blocks, bufOff 10 and len 40: six bytes complete the buffer and one block
        // is output. The loop outputs two more blocks straight from the input, the last 2 bytes
        // are buffered, and 48 is returned.
        if (len > gapLen) {
            System.arraycopy(in, inOff, buf, bufOff, gapLen);

            resultLen += cipher.processBlock(buf, 0, out, outOff);

            bufOff = 0;
            len -= gapLen;
            inOff += gapLen;

            // The comparison is strictly greater, so a remaining input of exactly one block is
            // copied into buf rather than processed.
            while (len > buf.length) {
                resultLen += cipher.processBlock(in, inOff, out, outOff + resultLen);

                len -= blockSize;
                inOff += blockSize;
            }
        }

        System.arraycopy(in, inOff, buf, bufOff, len);

        bufOff += len;

        return resultLen;
    }

    /**
     * <p>Process the last block in the buffer.</p>
     */
    @Override
    public int doFinal(
            byte[]  out,
            int     outOff) throws DataLengthException, IllegalStateException, InvalidPaddingException {
        int blockSize = cipher.getBlockSize();
        int resultLen = 0;

        if (forEncrypting) {
            // A full buffer is first output as a normal block, and the padding then fills a fresh
            // block, so room for two blocks is required.
            if (bufOff == blockSize) {
                if ((outOff + (2 * blockSize)) > out.length) {
                    reset();

                    throw new DataLengthException("output buffer too short");
                }

                resultLen = cipher.processBlock(buf, 0, out, outOff);
                bufOff = 0;
            }

            padding.addPadding(buf, bufOff);

           resultLen += cipher.processBlock(buf, 0, out, outOff + resultLen);

            reset();
        } else {
            if (bufOff == blockSize) {
                // Decryption needs one complete buffered block. It is decrypted in place so the
                // pad count can be read before the data bytes are copied out.
                resultLen = cipher.processBlock(buf, 0, buf, 0);

                bufOff = 0;

                try {
                    resultLen -= padding.padCount(buf);

                    System.arraycopy(buf, 0, out, outOff, resultLen);
                } finally {
                    // Runs even when padCount throws on a corrupt block.
                    reset();
                }
            } else {
                reset();

                throw new DataLengthException("last block incomplete in decryption");
            }
        }

        return resultLen;
    }
}
