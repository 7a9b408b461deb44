package com.jalvenix.network.crypto;

/**
 * Cipher block chaining (CBC) over the AES core: each plain block is XORed with the previous
 * cipher block (the IV for the first) before it is encrypted.
 */
public class CipherEngineWrapper implements BlockCipher {
    private final AesCore engine;
    private final int blockSize;
    private byte[] iv;
    private byte[] chain;
    private boolean encrypting;

    public CipherEngineWrapper(AesCore engine) {
        this.engine = engine;
        this.blockSize = engine.getBlockSize();
        this.iv = new byte[blockSize];
        this.chain = new byte[blockSize];
    }

    /**
     * Takes AesParametersWithIv (an IV of one block plus the key); other parameters go to the core
     * as they are and keep the current IV.
     */
    @Override
    public void init(boolean forEncryption, CipherParameters params) throws IllegalArgumentException {
        encrypting = forEncryption;
        if (params instanceof AesParametersWithIv) {
            AesParametersWithIv withIv = (AesParametersWithIv) params;
            // The IV must be exactly one block, 16 bytes for AES.
            if (withIv.getIV().length != blockSize) {
                throw new IllegalArgumentException("IV must be " + blockSize + " bytes long");
            }
            // Cloned so later changes to the caller's array do not alter the IV that reset uses.
            iv = withIv.getIV().clone();
            params = withIv.getParameters();
        }
        // The core gets the bare key; the IV is handled in this class.
        engine.init(forEncryption, params);
        // Copies the new IV into chain, so the first block after init chains from it.
        reset();
    }

    @Override
    public int getBlockSize() {
        return blockSize;
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) throws DataLengthException, IllegalStateException {
        if (encrypting) {
            for (int i = 0; i < blockSize; i++) {
                // Only chain is written before encrypting, so in and out may be the same array.
                chain[i] ^= in[inOff + i];
            }
            int len = engine.processBlock(chain, 0, out, outOff);
            // This cipher block becomes the chain value for the next block.
            System.arraycopy(out, outOff, chain, 0, blockSize);
            return len;
        }
        // The cipher block is kept before decrypting, since in and out may be the same array.
        byte[] next = new byte[blockSize];
        System.arraycopy(in, inOff, next, 0, blockSize);
        int len = engine.processBlock(in, inOff, out, outOff);
        for (int i = 0; i < blockSize; i++) {
            out[outOff + i] ^= chain[i];
        }
        // The kept cipher block, not the decrypted output, chains to the next block.
        chain = next;
        return len;
    }

    /**
     * Starts the chain again from the IV.
     */
    @Override
    public void reset() {
        // Cloned so XORing into chain never alters the IV.
        chain = iv.clone();
    }
}
