package com.jalvenix.network.rsa;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * Turns key numbers into bytes for storage and exchange.
 */
public class BigNumberCodec {
    /**
     * The unsigned big-endian bytes of a non-negative number, without the leading zero byte that
     * a sign bit would need; read back with new BigNumber(1, bytes).
     */
    public static byte[] toBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        // toByteArray adds a zero sign byte when the top bit is set: 255 gives 00 FF, stored as
        // FF. Zero stays 00.
        return bytes[0] == 0 && bytes.length > 1 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }
}
