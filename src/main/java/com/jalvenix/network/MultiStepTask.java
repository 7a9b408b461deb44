/*
 * When run, passes thirteen values captured at creation to NetworkCore.runMultiStep, in
 * constructor order. Most are arrays or objects shared with the creator. The exception is the
 * primitive enabled, which is copied at create and cannot change afterwards. That makes this task
 * a snapshot of one flag plus live views of everything else.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;

import java.util.ArrayList;

final class MultiStepTask
implements Runnable {
    private final boolean[] flags;
    private final r form;
    /**
     * enabled is fixed at create time. flags, flags2 and flags3, by contrast, keep the caller's
     * arrays, so their elements can still change before run.
     */
    private final boolean enabled;
    private final boolean[] flags2;
    private final NavigationContainer navigationContainer;
    private final m callback;
    private final ExtendedForm extendedForm;
    private final boolean[] flags3;
    /**
     * texts, texts2 and texts3 share one type, as do the three boolean arrays. A reordered create
     * call therefore compiles silently, and the order must match runMultiStep's parameters.
     */
    private final String[] texts;
    private final String[] texts2;
    private final String[] texts3;
    private final ArrayList[] lists;
    private final Runnable[] runnables;

    private MultiStepTask(boolean[] flags, r form, boolean enabled, boolean[] flags2, NavigationContainer navigationContainer, m callback, ExtendedForm extendedForm, boolean[] flags3, String[] texts, String[] texts2, String[] texts3, ArrayList[] lists, Runnable[] runnables) {
        this.flags = flags;
        this.form = form;
        this.enabled = enabled;
        this.flags2 = flags2;
        this.navigationContainer = navigationContainer;
        this.callback = callback;
        this.extendedForm = extendedForm;
        this.flags3 = flags3;
        this.texts = texts;
        this.texts2 = texts2;
        this.texts3 = texts3;
        this.lists = lists;
        this.runnables = runnables;
    }

    public static Runnable create(boolean[] flags, r form, boolean enabled, boolean[] flags2, NavigationContainer navigationContainer, m callback, ExtendedForm extendedForm, boolean[] flags3, String[] texts, String[] texts2, String[] texts3, ArrayList[] lists, Runnable[] runnables) {
        return new MultiStepTask(flags, form, enabled, flags2, navigationContainer, callback, extendedForm, flags3, texts, texts2, texts3, lists, runnables);
    }

    @Override
    public void run() {
        NetworkCore.runMultiStep(this.flags, this.form, this.enabled, this.flags2, this.navigationContainer, this.callback, this.extendedForm, this.flags3, this.texts, this.texts2, this.texts3, this.lists, this.runnables);
    }
}
