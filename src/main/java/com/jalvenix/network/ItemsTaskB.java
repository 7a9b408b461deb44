/*
 * Holds the same three values as ItemsTask2 (an r array, a Runnable array and a single r), but its
 * run forwards them to NetworkService.access$10800.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class ItemsTaskB implements Runnable
{
    /**
     * The caller's own arrays, read when run executes.
     */
    private final r[] items;
    private final Runnable[] callbacks;
    private final r item;
    
    private ItemsTaskB(final r[] items, final Runnable[] callbacks, final r item) {
        this.items = items;
        this.callbacks = callbacks;
        this.item = item;
    }
    
    public static Runnable create(final r[] items, final Runnable[] callbacks, final r item) {
        return new ItemsTaskB(items, callbacks, item);
    }
    
    @Override
    public void run() {
        NetworkService.access$10800(this.items, this.callbacks, this.item);
    }
}
