/*
 * Defers a call to ContactForm.runItems. The arrays are held by reference, not copied, so changes
 * to their elements between create and run are seen by runItems.
 */
package com.jalvenix.network;

import com.codename1.y.ay;

final class ArrayTask implements Runnable {
    private final ay[] components;
    private final int index;
    private final String[] items;

    private ArrayTask(ay[] components, int index, String[] items) {
        this.components = components;
        this.index = index;
        this.items = items;
    }

    public static Runnable create(ay[] components, int index, String[] items) {
        return new ArrayTask(components, index, items);
    }

    @Override
    public void run() {
        ContactForm.runItems(this.components, this.index, this.items);
    }
}
