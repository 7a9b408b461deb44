/*
 * Bridges an m callback to the static NetworkRequestHandler.chainBoolean, passing the next m in
 * the chain, a captured String array and the result cast to Boolean.
 */
package com.jalvenix.network;

import com.codename1.z.m;

final class BooleanChainHandler implements m {

    private final m next;

    private final String[] followUps;

    private BooleanChainHandler(final m next, final String[] followUps) {
        super();

        this.next = next;
        this.followUps = followUps;
    }

    public static m create(final m next, final String[] followUps) {
        return new BooleanChainHandler(next, followUps);
    }

    @Override
    public void a(final Object result) {
        // The cast runs first, so a non-Boolean result throws ClassCastException before
        // chainBoolean is entered.
        NetworkRequestHandler.chainBoolean(this.next, this.followUps, (Boolean) result);
    }
}
