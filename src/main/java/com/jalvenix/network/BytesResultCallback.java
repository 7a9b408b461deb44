/*
 * Holds a byte[][] by reference, without copying it, and passes it with the a_2 result to
 * ContactForm.writeBytes once a is called.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class BytesResultCallback implements b_2 {
    private final byte[][] chunks;

    private BytesResultCallback(byte[][] chunks) {
        this.chunks = chunks;
    }

    public static b_2 create(byte[][] chunks) {
        return new BytesResultCallback(chunks);
    }

    @Override
    public void a(a_2 result) {
        ContactForm.writeBytes(this.chunks, result);
    }
}
