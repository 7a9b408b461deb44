/*
 * Implements e_2's a(int, int) by calling NetworkCore.onValuesChanged. It passes the eleven values
 * captured at creation, followed by the two received ints. create stores the values in final
 * fields, and a passes them on in constructor order. The arrays and lists stay shared with the
 * creator, so their contents at event time, not at creation, are what onValuesChanged gets.
 */
package com.jalvenix.network;

import com.codename1.y.b.e_2;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.NavigationContainer;

import java.util.ArrayList;

final class IntPairListener
implements e_2 {
    /**
     * texts and texts2 share a type, as do items and items2 and flags and flags2. The compiler
     * cannot catch a swap between them, so create's argument order must mirror onValuesChanged's.
     */
    private final String[] texts;
    private final NavigationContainer navigationContainer;
    private final boolean[] flags;
    private final boolean[] flags2;
    private final ArrayList items;
    private final Boolean[] results;
    private final r form;
    private final String[] texts2;
    private final ArrayList[] lists;
    private final ArrayList items2;
    private final Runnable[] runnables;

    private IntPairListener(String[] texts, NavigationContainer navigationContainer, boolean[] flags, boolean[] flags2, ArrayList items, Boolean[] results, r form, String[] texts2, ArrayList[] lists, ArrayList items2, Runnable[] runnables) {
        this.texts = texts;
        this.navigationContainer = navigationContainer;
        this.flags = flags;
        this.flags2 = flags2;
        this.items = items;
        this.results = results;
        this.form = form;
        this.texts2 = texts2;
        this.lists = lists;
        this.items2 = items2;
        this.runnables = runnables;
    }

    public static e_2 create(String[] texts, NavigationContainer navigationContainer, boolean[] flags, boolean[] flags2, ArrayList items, Boolean[] results, r form, String[] texts2, ArrayList[] lists, ArrayList items2, Runnable[] runnables) {
        return new IntPairListener(texts, navigationContainer, flags, flags2, items, results, form, texts2, lists, items2, runnables);
    }

    @Override
    public void a(int first, int second) {
        // first and second go last, in the order they were received.
        NetworkCore.onValuesChanged(this.texts, this.navigationContainer, this.flags, this.flags2, this.items, this.results, this.form, this.texts2, this.lists, this.items2, this.runnables, first, second);
    }
}
