package com.jalvenix.network;

import com.codename1.m.b.c_2;
import com.codename1.z.m;

/**
 * Bridges an m callback to the two-argument NetworkRequestHandler.chain, passing the captured next
 * m and the result cast to c_2.
 */
final class ResponseForwarder implements m {

    private final m next;

    private ResponseForwarder(final m next) {
        super();

        this.next = next;
    }

    public static m create(final m next) {
        return new ResponseForwarder(next);
    }

    @Override
    public void a(final Object result) {
        // The cast happens before chain is entered, so a wrong result type throws here.
        NetworkRequestHandler.chain(this.next, (c_2) result);
    }
}
