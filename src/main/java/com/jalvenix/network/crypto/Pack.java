/*
 * Writes an int into four bytes starting at off, most significant byte first.
 */
package com.jalvenix.network.crypto;

/**
 * <p>Big-endian packing helpers.</p>
 */
public abstract class Pack {
    public static void packInt(int w, byte[] bs, int off) {
        bs[off] = (byte)(w >>> 24);
        bs[off + 1] = (byte)(w >>> 16);
        bs[off + 2] = (byte)(w >>> 8);
        bs[off + 3] = (byte)w;
    }
}
