/*
 * Runnable that keeps an r array, a Runnable array and one r, and on run passes all three to
 * NetworkService.access$11300.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class ItemsTask2 implements Runnable
{
    /**
     * Array references shared with the caller, not copies.
     */
    private final r[] items;
    private final Runnable[] callbacks;
    private final r item;
    
    private ItemsTask2(final r[] items, final Runnable[] callbacks, final r item) {
        this.items = items;
        this.callbacks = callbacks;
        this.item = item;
    }
    
    public static Runnable create(final r[] items, final Runnable[] callbacks, final r item) {
        return new ItemsTask2(items, callbacks, item);
    }
    
    @Override
    public void run() {
        NetworkService.access$11300(this.items, this.callbacks, this.item);
    }
}
