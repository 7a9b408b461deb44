/*
 * Stores byte blocks, a Runnable, a String array and two other objects, and forwards them with
 * each a_2 received by a to a static NetworkService method. Its fields mirror
 * BytesStringsCallback, so the only difference is which NetworkService method gets the call.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.codename1.y.g.g_2;

/*package*/ final class StringsCallback implements b_2 {

    private final byte[][] dataBlocks;
    private final Runnable onDone;
    private final String[] keys;
    private final g_2 handler;
    private final f_2 context;

    private StringsCallback(byte[][] dataBlocks, Runnable onDone, String[] keys, g_2 handler, f_2 context) {
        this.dataBlocks = dataBlocks;
        this.onDone = onDone;
        this.keys = keys;
        this.handler = handler;
        this.context = context;
    }

    public static b_2 create(byte[][] dataBlocks, Runnable onDone, String[] keys, g_2 handler, f_2 context) {
        return new StringsCallback(dataBlocks, onDone, keys, handler, context);
    }

    @Override
    public void a(a_2 r) {
        // The arguments follow constructor order and the a_2 is appended last, unchanged.
        NetworkService.access$16400(dataBlocks, onDone, keys, handler, context, r);
    }
}
