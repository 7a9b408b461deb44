/*
 * b_2 handler that captures the same name, label, r array, Runnable array and r as
 * NamedItemsDataHandler. It takes an a_2 event rather than a plain value and forwards them to
 * NetworkService.access$10600.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;

final class NamedItemsHandler implements b_2
{
    private final String name;
    private final String label;
    /**
     * items and callbacks are held by reference, so their contents are read when an event arrives.
     */
    private final r[] items;
    private final Runnable[] callbacks;
    private final r item;
    
    private NamedItemsHandler(final String name, final String label, final r[] items, final Runnable[] callbacks, final r item) {
        this.name = name;
        this.label = label;
        this.items = items;
        this.callbacks = callbacks;
        this.item = item;
    }
    
    public static b_2 create(final String name, final String label, final r[] items, final Runnable[] callbacks, final r item) {
        return new NamedItemsHandler(name, label, items, callbacks, item);
    }
    
    @Override
    public void a(final a_2 event) {
        NetworkService.access$10600(this.name, this.label, this.items, this.callbacks, this.item, event);
    }
}
