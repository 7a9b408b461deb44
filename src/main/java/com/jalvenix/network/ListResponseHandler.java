/*
 * Captures an ExtendedForm, two byte[][] arrays, a request, a source and a context. On a, it casts
 * the incoming value to ArrayList and forwards it, after the six captured values, to
 * NetworkRequestHandler.access$7700.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.ExtendedForm;
import java.util.ArrayList;

final class ListResponseHandler implements m {
    private final ExtendedForm info;
    private final byte[][] primary;
    private final byte[][] secondary;
    private final ac request;
    private final f_2 source;
    private final Object context;

    private ListResponseHandler(ExtendedForm info, byte[][] primary, byte[][] secondary, ac request, f_2 source, Object context) {
        this.info = info;
        this.primary = primary;
        this.secondary = secondary;
        this.request = request;
        this.source = source;
        this.context = context;
    }

    public static m create(ExtendedForm info, byte[][] primary, byte[][] secondary, ac request, f_2 source, Object context) {
        return new ListResponseHandler(info, primary, secondary, request, source, context);
    }

    @Override
    public void a(Object value) {
        // Casting to a raw ArrayList checks only the list class, not its element types; a
        // non-list, non-null value throws ClassCastException before the forward.
        NetworkRequestHandler.access$7700(info, primary, secondary, request, source, context, (ArrayList) value);
    }
}
