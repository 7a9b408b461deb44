/*
 * Captures an int array and an f_2, and on a forwards them with its argument to
 * CallbackDispatcher.access$2900. The array is held by reference.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;

final class IntsFormCallback implements b_2 {
    private final int[] ids;
    private final f_2 form;

    private IntsFormCallback(int[] ids, f_2 form) {
        this.ids = ids;
        this.form = form;
    }

    public static b_2 create(int[] ids, f_2 form) {
        return new IntsFormCallback(ids, form);
    }

    @Override
    public void a(a_2 response) {
        CallbackDispatcher.access$2900(ids, form, response);
    }
}
