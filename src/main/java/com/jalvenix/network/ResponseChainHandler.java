/*
 * Bridges an m callback to the static NetworkRequestHandler.chain, passing the next m, a captured
 * Runnable array and the result cast to c_2.
 */
package com.jalvenix.network;

import com.codename1.m.b.c_2;
import com.codename1.z.m;

final class ResponseChainHandler implements m {

    private final m next;

    private final Runnable[] followUps;

    private ResponseChainHandler(final m next, final Runnable[] followUps) {
        super();

        this.next = next;
        this.followUps = followUps;
    }

    public static m create(final m next, final Runnable[] followUps) {
        return new ResponseChainHandler(next, followUps);
    }

    @Override
    public void a(final Object result) {
        // This uses the three-argument chain overload; ResponseForwarder calls the two-argument
        // form, which takes no follow-ups. A non-c_2 result throws ClassCastException at the cast.
        NetworkRequestHandler.chain(this.next, this.followUps, (c_2) result);
    }
}
