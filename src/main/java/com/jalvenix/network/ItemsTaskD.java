/*
 * Captures an r array, a Runnable array and one r, and when run calls NetworkService.access$9800
 * with them in that order.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class ItemsTaskD implements Runnable
{
    /**
     * Both arrays are the caller's own objects, so their contents are read at run time.
     */
    private final r[] items;
    private final Runnable[] callbacks;
    private final r item;
    
    private ItemsTaskD(final r[] items, final Runnable[] callbacks, final r item) {
        this.items = items;
        this.callbacks = callbacks;
        this.item = item;
    }
    
    public static Runnable create(final r[] items, final Runnable[] callbacks, final r item) {
        return new ItemsTaskD(items, callbacks, item);
    }
    
    @Override
    public void run() {
        NetworkService.access$9800(this.items, this.callbacks, this.item);
    }
}
