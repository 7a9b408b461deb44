/*
 * Implements m by holding a name, a label, a t connection, an r array, a Runnable array and a
 * single r. It passes all of them, with the callback's value, to NetworkService.access$9000 each
 * time a is called.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.codename1.y.t;
import com.codename1.z.m;

final class ConnectionTextHandler implements m
{
    private final String name;
    private final String label;
    private final t connection;
    private final r[] items;
    private final Runnable[] callbacks;
    private final r item;
    
    private ConnectionTextHandler(final String name, final String label, final t connection, final r[] items, final Runnable[] callbacks, final r item) {
        this.name = name;
        this.label = label;
        this.connection = connection;
        this.items = items;
        this.callbacks = callbacks;
        this.item = item;
    }
    
    public static m create(final String name, final String label, final t connection, final r[] items, final Runnable[] callbacks, final r item) {
        return new ConnectionTextHandler(name, label, connection, items, callbacks, item);
    }
    
    @Override
    public void a(final Object o) {
        // The Object is cast to String: null passes through as null, while any other non-String
        // value throws ClassCastException before access$9000 runs.
        NetworkService.access$9000(this.name, this.label, this.connection, this.items, this.callbacks, this.item, (String)o);
    }
}
