/*
 * Captures two byte[][] arrays, a request, a source and a context when created. When a is called,
 * it casts the value to ac and forwards it, with all five captured values, to
 * NetworkRequestHandler.access$7200.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.z.m;

final class BytesCompletionHandler implements m {
    private final byte[][] primary;
    private final byte[][] secondary;
    private final ac request;
    private final f_2 source;
    private final Object context;

    private BytesCompletionHandler(byte[][] primary, byte[][] secondary, ac request, f_2 source, Object context) {
        this.primary = primary;
        this.secondary = secondary;
        this.request = request;
        this.source = source;
        this.context = context;
    }

    public static m create(byte[][] primary, byte[][] secondary, ac request, f_2 source, Object context) {
        return new BytesCompletionHandler(primary, secondary, request, source, context);
    }

    @Override
    public void a(Object value) {
        // A null value passes the cast as null; any other value that is not an ac throws
        // ClassCastException here, before anything is forwarded.
        NetworkRequestHandler.access$7200(primary, secondary, request, source, context, (ac) value);
    }
}
