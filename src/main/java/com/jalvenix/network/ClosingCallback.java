/*
 * Forwards every event delivered to its b_2 method a to NetworkCore.access$8700.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ClosingCallback implements b_2 {
    /**
     * It has no fields, so create always returns this one shared instance.
     */
    private static final ClosingCallback INSTANCE = new ClosingCallback();

    private ClosingCallback() {
    }

    public static b_2 create() {
        return INSTANCE;
    }

    @Override
    public void a(final a_2 event) {
        NetworkCore.access$8700(event);
    }
}
