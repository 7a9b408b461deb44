/*
 * A stateless b_2 shared through getInstance; each call to a hands its argument to
 * CsvMemberTransfer.access$3400.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class CsvEmptyCallback implements b_2 {
    private static final CsvEmptyCallback INSTANCE = new CsvEmptyCallback();

    private CsvEmptyCallback() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(a_2 response) {
        CsvMemberTransfer.access$3400(response);
    }
}
