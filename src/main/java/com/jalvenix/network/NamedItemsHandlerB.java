/*
 * Stores a name, a label, an r array, a Runnable array and a single r at create time. For every
 * a_2 event it calls NetworkService.access$9700 with those five and the event; it otherwise
 * matches NamedItemsHandler, which targets access$10600.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;

final class NamedItemsHandlerB implements b_2
{
    private final String name;
    private final String label;
    /**
     * Not copied, so changes the caller makes to the arrays are visible.
     */
    private final r[] items;
    private final Runnable[] callbacks;
    private final r item;
    
    private NamedItemsHandlerB(final String name, final String label, final r[] items, final Runnable[] callbacks, final r item) {
        this.name = name;
        this.label = label;
        this.items = items;
        this.callbacks = callbacks;
        this.item = item;
    }
    
    public static b_2 create(final String name, final String label, final r[] items, final Runnable[] callbacks, final r item) {
        return new NamedItemsHandlerB(name, label, items, callbacks, item);
    }
    
    @Override
    public void a(final a_2 event) {
        NetworkService.access$9700(this.name, this.label, this.items, this.callbacks, this.item, event);
    }
}
