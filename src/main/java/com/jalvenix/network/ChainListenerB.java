/*
 * Implements b_2 by passing each a_2 event to NetworkCore.onChainListEvent, along with fifteen
 * values captured at creation. It matches ChainListenerA field for field, except for an extra
 * ArrayList placed between the ExtendedForm and the Runnable. It also targets a different
 * NetworkCore method. create stores the values, and a forwards them in constructor order with the
 * event last.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;

import java.util.ArrayList;

final class ChainListenerB
implements b_2 {
    /**
     * Both boolean arrays and the ArrayList are held by reference, so elements changed elsewhere
     * after create are what onChainListEvent sees on the next event.
     */
    private final boolean[] flags;
    private final boolean[] flags2;
    /**
     * component1 to component6 share the f_2 type and form1 to form3 the r type, so a reordered
     * create call compiles silently; keep the order of onChainListEvent's parameters.
     */
    private final f_2 component1;
    private final f_2 component2;
    private final f_2 component3;
    private final f_2 component4;
    private final f_2 component5;
    private final f_2 component6;
    private final r form1;
    private final r form2;
    private final r form3;
    private final NavigationContainer navigationContainer;
    private final ExtendedForm extendedForm;
    private final ArrayList items;
    private final Runnable runnable;

    private ChainListenerB(boolean[] flags, boolean[] flags2, f_2 component1, f_2 component2, f_2 component3, f_2 component4, f_2 component5, f_2 component6, r form1, r form2, r form3, NavigationContainer navigationContainer, ExtendedForm extendedForm, ArrayList items, Runnable runnable) {
        this.flags = flags;
        this.flags2 = flags2;
        this.component1 = component1;
        this.component2 = component2;
        this.component3 = component3;
        this.component4 = component4;
        this.component5 = component5;
        this.component6 = component6;
        this.form1 = form1;
        this.form2 = form2;
        this.form3 = form3;
        this.navigationContainer = navigationContainer;
        this.extendedForm = extendedForm;
        this.items = items;
        this.runnable = runnable;
    }

    public static b_2 create(boolean[] flags, boolean[] flags2, f_2 component1, f_2 component2, f_2 component3, f_2 component4, f_2 component5, f_2 component6, r form1, r form2, r form3, NavigationContainer navigationContainer, ExtendedForm extendedForm, ArrayList items, Runnable runnable) {
        return new ChainListenerB(flags, flags2, component1, component2, component3, component4, component5, component6, form1, form2, form3, navigationContainer, extendedForm, items, runnable);
    }

    @Override
    public void a(a_2 event) {
        NetworkCore.onChainListEvent(this.flags, this.flags2, this.component1, this.component2, this.component3, this.component4, this.component5, this.component6, this.form1, this.form2, this.form3, this.navigationContainer, this.extendedForm, this.items, this.runnable, event);
    }
}
