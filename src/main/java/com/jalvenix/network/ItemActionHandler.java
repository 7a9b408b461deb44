/*
 * Per-item b_2 handler that stores a t connection, a label, a description, an r array, a Runnable
 * array and one r at create time. Every a_2 event it receives is passed, together with them, to
 * NetworkService.access$10000.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;
import com.codename1.y.t;

final class ItemActionHandler implements b_2
{
    private final t connection;
    private final String label;
    private final String description;
    /**
     * items and callbacks keep the caller's array objects, so several handlers made from the same
     * arrays all see one shared set of slots.
     */
    private final r[] items;
    private final Runnable[] callbacks;
    private final r item;
    
    private ItemActionHandler(final t connection, final String label, final String description, final r[] items, final Runnable[] callbacks, final r item) {
        this.connection = connection;
        this.label = label;
        this.description = description;
        this.items = items;
        this.callbacks = callbacks;
        this.item = item;
    }
    
    public static b_2 create(final t connection, final String label, final String description, final r[] items, final Runnable[] callbacks, final r item) {
        return new ItemActionHandler(connection, label, description, items, callbacks, item);
    }
    
    @Override
    public void a(final a_2 event) {
        NetworkService.access$10000(this.connection, this.label, this.description, this.items, this.callbacks, this.item, event);
    }
}
