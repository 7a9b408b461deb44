/*
 * Keeps one byte[][] and forwards it with each a_2 received by a to a static NetworkService
 * method.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

/*package*/ final class BytesCallback implements b_2 {

    private final byte[][] dataBlocks;

    private BytesCallback(byte[][] dataBlocks) {
        this.dataBlocks = dataBlocks;
    }

    public static b_2 create(byte[][] dataBlocks) {
        return new BytesCallback(dataBlocks);
    }

    @Override
    public void a(a_2 r) {
        // The array reference itself goes out, so any change the callee makes to its blocks is
        // seen by the creator.
        NetworkService.access$15900(dataBlocks, r);
    }
}
