/*
 * Implements b_2 for one ExtendedForm: each call to a passes that form and its argument to
 * NetworkCore.access$4800.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.ExtendedForm;

final class CoreFormCallback implements b_2 {
    private final ExtendedForm form;

    private CoreFormCallback(final ExtendedForm form) {
        this.form = form;
    }

    /**
     * Returns a new callback on each call, each tied to its own form.
     */
    public static b_2 create(final ExtendedForm form) {
        return new CoreFormCallback(form);
    }

    @Override
    public void a(final a_2 event) {
        NetworkCore.access$4800(form, event);
    }
}
