/*
 * Captures a boolean and an f_2, and on a forwards both, with its argument last, to
 * CsvMemberTransfer.access$3100. Every create call returns a new instance.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;

final class FlagFormCallback implements b_2 {
    private final boolean flag;
    private final f_2 form;

    private FlagFormCallback(boolean flag, f_2 form) {
        this.flag = flag;
        this.form = form;
    }

    public static b_2 create(boolean flag, f_2 form) {
        return new FlagFormCallback(flag, form);
    }

    @Override
    public void a(a_2 response) {
        CsvMemberTransfer.access$3100(flag, form, response);
    }
}
