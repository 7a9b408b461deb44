/*
 * Holds two byte[][] arrays, a request, a source and a context. Its a method casts the value to ac
 * and forwards it with those five to NetworkRequestHandler.access$7500.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.z.m;

final class BytesResultHandler implements m {
    private final byte[][] primary;
    private final byte[][] secondary;
    private final ac request;
    private final f_2 source;
    private final Object context;

    private BytesResultHandler(byte[][] primary, byte[][] secondary, ac request, f_2 source, Object context) {
        this.primary = primary;
        this.secondary = secondary;
        this.request = request;
        this.source = source;
        this.context = context;
    }

    public static m create(byte[][] primary, byte[][] secondary, ac request, f_2 source, Object context) {
        return new BytesResultHandler(primary, secondary, request, source, context);
    }

    @Override
    public void a(Object value) {
        // A value of another type fails the ac cast with ClassCastException; null goes through
        // unchanged.
        NetworkRequestHandler.access$7500(primary, secondary, request, source, context, (ac) value);
    }
}
