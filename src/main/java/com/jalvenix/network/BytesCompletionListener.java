/*
 * Stores two byte[][] arrays, a request, a source and a context. When a is called with an a_2
 * result, it hands all five and the unchanged result to NetworkRequestHandler.access$7400.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;

final class BytesCompletionListener implements b_2 {
    /**
     * The arrays are kept by reference, so any writes made to them before a runs are seen by the
     * forwarded call.
     */
    private final byte[][] primary;
    private final byte[][] secondary;
    private final ac request;
    private final f_2 source;
    private final Object context;

    private BytesCompletionListener(byte[][] primary, byte[][] secondary, ac request, f_2 source, Object context) {
        this.primary = primary;
        this.secondary = secondary;
        this.request = request;
        this.source = source;
        this.context = context;
    }

    public static b_2 create(byte[][] primary, byte[][] secondary, ac request, f_2 source, Object context) {
        return new BytesCompletionListener(primary, secondary, request, source, context);
    }

    @Override
    public void a(a_2 result) {
        NetworkRequestHandler.access$7400(primary, secondary, request, source, context, result);
    }
}
