package com.jalvenix.network.crypto;

import java.math.BigInteger;

/**
 * An arbitrary-precision integer, as the RSA key parts are held.
 */
public class BigNumber extends BigInteger {
    /**
     * Reads magnitude as a big-endian number with the given sign (1 = positive, whatever the
     * first bit).
     */
    public BigNumber(int signum, byte[] magnitude) {
        // Signum 0 is accepted only with a zero magnitude; e.g. (1, {0x01, 0x00}) = 256.
        super(signum, magnitude);
    }

    /**
     * Parses val written in the given radix, e.g. ("10001", 16) = 65537.
     */
    public BigNumber(String val, int radix) {
        super(val, radix);
    }
}
