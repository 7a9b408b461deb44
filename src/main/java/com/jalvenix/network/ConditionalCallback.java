/*
 * Receives a value through m's a(Object), casts it to Boolean and passes it to
 * NetworkCore.onConditionResult. It passes it together with the NetworkCore, r, ExtendedForm,
 * Runnable and boolean array captured at creation.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.ExtendedForm;

final class ConditionalCallback
implements m {
    private final NetworkCore networkCore;
    private final r form;
    private final ExtendedForm extendedForm;
    private final Runnable runnable;
    private final boolean[] flags;

    private ConditionalCallback(NetworkCore networkCore, r form, ExtendedForm extendedForm, Runnable runnable, boolean[] flags) {
        this.networkCore = networkCore;
        this.form = form;
        this.extendedForm = extendedForm;
        this.runnable = runnable;
        this.flags = flags;
    }

    public static m create(NetworkCore networkCore, r form, ExtendedForm extendedForm, Runnable runnable, boolean[] flags) {
        return new ConditionalCallback(networkCore, form, extendedForm, runnable, flags);
    }

    @Override
    public void a(Object object) {
        // The received value goes last. A null passes the cast, while any other non-Boolean type
        // throws ClassCastException before onConditionResult runs.
        NetworkCore.onConditionResult(this.networkCore, this.form, this.extendedForm, this.runnable, this.flags, (Boolean)object);
    }
}
