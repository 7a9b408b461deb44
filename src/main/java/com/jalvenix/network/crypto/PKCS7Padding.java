package com.jalvenix.network.crypto;

/**
 * <p>A padder that adds PKCS7 padding to a block.</p>
 */
public class PKCS7Padding implements Padding {

    @Override
    public void init(SecureRandomSource random) throws IllegalArgumentException {
    }

    /**
     * <p>add the pad bytes to the passed in block, returning the
     * number of bytes added.</p>
     */
    @Override
    public int addPadding(
            byte[]  in,
            int     inOff) {
        // Every pad byte holds the pad count. E.g. a 16-byte block with inOff 13 gets three 0x03
        // bytes; inOff 0 fills the whole block.
        byte padCount = (byte) (in.length - inOff);

        while (inOff < in.length) {
            in[inOff] = padCount;
            inOff++;
        }

        return padCount;
    }

    /**
     * <p>return the number of pad bytes present in the block.</p>
     */
    @Override
    public int padCount(byte[] in) throws InvalidPaddingException {
        int count = in[in.length - 1] & 0xff;

        // A count of zero or one longer than the block is rejected, and each of the last count
        // bytes must equal it.
        if (count > in.length || count == 0) {
            throw new InvalidPaddingException("pad block corrupted");
        }

        for (int i = 1; i <= count; i++) {
            if (in[in.length - i] != count) {
                throw new InvalidPaddingException("pad block corrupted");
            }
        }

        return count;
    }
}
