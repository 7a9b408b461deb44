/*
 * m handler holding a name, a label, an r array, a Runnable array and one r. When a is called, it
 * forwards them and the received value, cast to raw ArrayList, to NetworkService.access$10100.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.z.m;

import java.util.ArrayList;

final class NamedItemsDataHandler implements m
{
    private final String name;
    private final String label;
    private final r[] items;
    private final Runnable[] callbacks;
    private final r item;
    
    private NamedItemsDataHandler(final String name, final String label, final r[] items, final Runnable[] callbacks, final r item) {
        this.name = name;
        this.label = label;
        this.items = items;
        this.callbacks = callbacks;
        this.item = item;
    }
    
    public static m create(final String name, final String label, final r[] items, final Runnable[] callbacks, final r item) {
        return new NamedItemsDataHandler(name, label, items, callbacks, item);
    }
    
    @Override
    public void a(final Object o) {
        // null is passed on as null; a value of another type throws ClassCastException here.
        NetworkService.access$10100(this.name, this.label, this.items, this.callbacks, this.item, (ArrayList)o);
    }
}
