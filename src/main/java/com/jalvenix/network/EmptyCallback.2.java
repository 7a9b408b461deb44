package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

/**
 * Holds no state, so one shared instance serves every caller; this is not EmptyResponseCallback's
 * accessor.
 */
final class EmptyCallback implements b_2 {
    private static final EmptyCallback INSTANCE = new EmptyCallback();

    private EmptyCallback() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(a_2 response) {
        CsvMemberTransfer.access$3400(response);
    }
}
