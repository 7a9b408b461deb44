/*
 * m handler holding an ArrayList, a title, a subtitle, an r array, a Runnable array and one r.
 * Each call to a passes them, with the received value, to NetworkService.access$10200.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.z.m;

import java.util.ArrayList;

final class ListDataHandler implements m
{
    /**
     * Raw list kept by reference, so elements the creator adds or removes later are seen on the
     * next call.
     */
    private final ArrayList list;
    private final String title;
    private final String subtitle;
    private final r[] items;
    private final Runnable[] callbacks;
    private final r item;
    
    private ListDataHandler(final ArrayList list, final String title, final String subtitle, final r[] items, final Runnable[] callbacks, final r item) {
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.callbacks = callbacks;
        this.item = item;
    }
    
    public static m create(final ArrayList list, final String title, final String subtitle, final r[] items, final Runnable[] callbacks, final r item) {
        return new ListDataHandler(list, title, subtitle, items, callbacks, item);
    }
    
    @Override
    public void a(final Object o) {
        // The value must be a String or null; anything else throws ClassCastException before the
        // forward happens.
        NetworkService.access$10200(this.list, this.title, this.subtitle, this.items, this.callbacks, this.item, (String)o);
    }
}
