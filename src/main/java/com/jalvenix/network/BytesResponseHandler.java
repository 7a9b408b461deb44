/*
 * Captures the same five values as its siblings. On a, it casts the incoming value to ac and
 * passes everything, in the order primary, secondary, request, source, context, value, to
 * NetworkRequestHandler.access$7800.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.z.m;

final class BytesResponseHandler implements m {
    private final byte[][] primary;
    private final byte[][] secondary;
    private final ac request;
    private final f_2 source;
    private final Object context;

    private BytesResponseHandler(byte[][] primary, byte[][] secondary, ac request, f_2 source, Object context) {
        this.primary = primary;
        this.secondary = secondary;
        this.request = request;
        this.source = source;
        this.context = context;
    }

    public static m create(byte[][] primary, byte[][] secondary, ac request, f_2 source, Object context) {
        return new BytesResponseHandler(primary, secondary, request, source, context);
    }

    @Override
    public void a(Object value) {
        // The cast accepts null but throws ClassCastException for any non-null value that is not
        // an ac.
        NetworkRequestHandler.access$7800(primary, secondary, request, source, context, (ac) value);
    }
}
