/*
 * Implements m for a ChatSession and an index fixed at creation. Each call forwards them, with the
 * received value, to NetworkCore.access$10300.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.z.m;
import com.jalvenix.network.model.ChatSession;

final class ResponseHandler implements m {
    private final ChatSession source;
    private final int index;

    private ResponseHandler(final ChatSession source, final int index) {
        this.source = source;
        this.index = index;
    }

    public static m create(final ChatSession source, final int index) {
        return new ResponseHandler(source, index);
    }

    /**
     * The Object is cast to ac first. A value of another type throws ClassCastException before
     * NetworkCore is reached, while null passes.
     */
    @Override
    public void a(final Object data) {
        NetworkCore.access$10300(source, index, (ac) data);
    }
}
