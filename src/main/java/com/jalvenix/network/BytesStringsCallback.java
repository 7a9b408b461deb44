/*
 * Stores byte blocks, a Runnable, a String array and two further objects, and forwards them with
 * the a_2 received by a to a static NetworkService method. It has the same fields and order as
 * StringsCallback but a different target method.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.codename1.y.g.g_2;

/*package*/ final class BytesStringsCallback implements b_2 {

    private final byte[][] dataBlocks;
    private final Runnable onDone;
    private final String[] keys;
    private final g_2 handler;
    private final f_2 context;

    private BytesStringsCallback(byte[][] dataBlocks, Runnable onDone, String[] keys, g_2 handler, f_2 context) {
        this.dataBlocks = dataBlocks;
        this.onDone = onDone;
        this.keys = keys;
        this.handler = handler;
        this.context = context;
    }

    public static b_2 create(byte[][] dataBlocks, Runnable onDone, String[] keys, g_2 handler, f_2 context) {
        return new BytesStringsCallback(dataBlocks, onDone, keys, handler, context);
    }

    @Override
    public void a(a_2 r) {
        // The five stored values go first in constructor order and the incoming a_2 goes last,
        // unmodified.
        NetworkService.access$14500(dataBlocks, onDone, keys, handler, context, r);
    }
}
