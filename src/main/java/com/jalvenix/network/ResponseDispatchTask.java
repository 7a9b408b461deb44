/*
 * Defers NetworkCore.access$10400 with an m handler and an ac value, passing the handler first.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.z.m;

final class ResponseDispatchTask implements Runnable {
    private final m handler;
    private final ac result;

    private ResponseDispatchTask(final m handler, final ac result) {
        this.handler = handler;
        this.result = result;
    }

    public static Runnable create(final m handler, final ac result) {
        return new ResponseDispatchTask(handler, result);
    }

    /**
     * ResponseHandler receives its ac at call time, but this task fixes the value at creation, so
     * it can run with no input.
     */
    @Override
    public void run() {
        NetworkCore.access$10400(handler, result);
    }
}
