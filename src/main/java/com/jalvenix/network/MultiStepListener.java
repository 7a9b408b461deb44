/*
 * Forwards each a_2 event to NetworkCore.onMultiStepEvent, together with eleven values captured at
 * creation. Those are three f_2, two ac, a String array, an r, a NavigationContainer, a boolean
 * array, an ArrayList and a Runnable array. The first five parameters alternate f_2 and ac, and
 * the event always comes last.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.NavigationContainer;

import java.util.ArrayList;

final class MultiStepListener
implements b_2 {
    /**
     * component1 to component3 share one type, as do field1 and field2, so a swapped argument at a
     * create call still compiles; the alternating f_2, ac order must match onMultiStepEvent.
     */
    private final f_2 component1;
    private final ac field1;
    private final f_2 component2;
    private final ac field2;
    private final f_2 component3;
    /**
     * The arrays and list are the creator's own objects, so elements stored into them after create
     * are what onMultiStepEvent gets.
     */
    private final String[] texts;
    private final r form;
    private final NavigationContainer navigationContainer;
    private final boolean[] flags;
    private final ArrayList items;
    private final Runnable[] runnables;

    private MultiStepListener(f_2 component1, ac field1, f_2 component2, ac field2, f_2 component3, String[] texts, r form, NavigationContainer navigationContainer, boolean[] flags, ArrayList items, Runnable[] runnables) {
        this.component1 = component1;
        this.field1 = field1;
        this.component2 = component2;
        this.field2 = field2;
        this.component3 = component3;
        this.texts = texts;
        this.form = form;
        this.navigationContainer = navigationContainer;
        this.flags = flags;
        this.items = items;
        this.runnables = runnables;
    }

    public static b_2 create(f_2 component1, ac field1, f_2 component2, ac field2, f_2 component3, String[] texts, r form, NavigationContainer navigationContainer, boolean[] flags, ArrayList items, Runnable[] runnables) {
        return new MultiStepListener(component1, field1, component2, field2, component3, texts, form, navigationContainer, flags, items, runnables);
    }

    @Override
    public void a(a_2 event) {
        NetworkCore.onMultiStepEvent(this.component1, this.field1, this.component2, this.field2, this.component3, this.texts, this.form, this.navigationContainer, this.flags, this.items, this.runnables, event);
    }
}
