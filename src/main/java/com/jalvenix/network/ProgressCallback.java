/*
 * Implements b_2 by forwarding a boolean array, an e_2 value and an ExtendedForm fixed at
 * creation, followed by each delivered event, to NetworkCore.access$5100.
 */
package com.jalvenix.network;

import com.codename1.h.e_2;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.ExtendedForm;

final class ProgressCallback implements b_2 {
    /**
     * The same array object is passed on every event, so an element written during one event is
     * still set on the next one and is visible to whoever created the callback.
     */
    private final boolean[] flags;
    private final e_2 source;
    private final ExtendedForm form;

    private ProgressCallback(final boolean[] flags, final e_2 source, final ExtendedForm form) {
        this.flags = flags;
        this.source = source;
        this.form = form;
    }

    public static b_2 create(final boolean[] flags, final e_2 source, final ExtendedForm form) {
        return new ProgressCallback(flags, source, form);
    }

    @Override
    public void a(final a_2 event) {
        NetworkCore.access$5100(flags, source, form, event);
    }
}
