/*
 * Holds a z context, a name, a title, an r array, a Runnable array and one r. When its m method a
 * is invoked, it forwards them plus the received value to NetworkService.access$11100.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.y.z;
import com.codename1.z.m;

import java.util.ArrayList;

final class ContextDataHandler implements m
{
    private final z context;
    private final String name;
    private final String title;
    private final r[] items;
    private final Runnable[] callbacks;
    private final r item;
    
    private ContextDataHandler(final z context, final String name, final String title, final r[] items, final Runnable[] callbacks, final r item) {
        this.context = context;
        this.name = name;
        this.title = title;
        this.items = items;
        this.callbacks = callbacks;
        this.item = item;
    }
    
    public static m create(final z context, final String name, final String title, final r[] items, final Runnable[] callbacks, final r item) {
        return new ContextDataHandler(context, name, title, items, callbacks, item);
    }
    
    @Override
    public void a(final Object o) {
        // Cast to raw ArrayList: null is forwarded as null, and an object of any other type throws
        // ClassCastException here.
        NetworkService.access$11100(this.context, this.name, this.title, this.items, this.callbacks, this.item, (ArrayList)o);
    }
}
