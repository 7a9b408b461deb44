/*
 * A stateless m callback that casts its result to c_2 and passes it to the static
 * NetworkRequestHandler.respond; one shared instance serves all callers.
 */
package com.jalvenix.network;

import com.codename1.m.b.c_2;
import com.codename1.z.m;

final class ResponseHandler2 implements m {

    private static final ResponseHandler2 INSTANCE = new ResponseHandler2();

    private ResponseHandler2() {
        super();
    }

    public static m getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(final Object result) {
        NetworkRequestHandler.respond((c_2) result);
    }
}
