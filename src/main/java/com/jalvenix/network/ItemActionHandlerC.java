/*
 * b_2 handler whose a passes its stored t connection, label, description, r array, Runnable array
 * and r, followed by the a_2 event, to NetworkService.access$10900; nothing is computed here.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;
import com.codename1.y.t;

final class ItemActionHandlerC implements b_2
{
    private final t connection;
    private final String label;
    private final String description;
    /**
     * Held by reference, not copied: replacing an element of items or callbacks after create
     * changes what access$10900 later receives, while reassigning the caller's variable does not.
     */
    private final r[] items;
    private final Runnable[] callbacks;
    private final r item;
    
    private ItemActionHandlerC(final t connection, final String label, final String description, final r[] items, final Runnable[] callbacks, final r item) {
        this.connection = connection;
        this.label = label;
        this.description = description;
        this.items = items;
        this.callbacks = callbacks;
        this.item = item;
    }
    
    public static b_2 create(final t connection, final String label, final String description, final r[] items, final Runnable[] callbacks, final r item) {
        return new ItemActionHandlerC(connection, label, description, items, callbacks, item);
    }
    
    @Override
    public void a(final a_2 event) {
        NetworkService.access$10900(this.connection, this.label, this.description, this.items, this.callbacks, this.item, event);
    }
}
