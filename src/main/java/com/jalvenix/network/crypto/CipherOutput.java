/*
 * Contract for encoding a range of bytes into an output stream, returning a count.
 */
package com.jalvenix.network.crypto;

import java.io.IOException;
import java.io.OutputStream;

public interface CipherOutput {
    int encodeTo(byte[] in, int inOff, int length, OutputStream sink) throws IOException;
}
