/*
 * Holds a DateField, an index array, a count and an array of Runnables, and on each call of a
 * hands all four plus the incoming event to one static NetworkService method.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ArrayCallback implements b_2 {
    private final DateField data;
    /**
     * Both arrays are kept by reference and never copied, so changes the caller makes after create
     * are what the forwarded call sees.
     */
    private final int[] indices;
    private final int count;
    private final Runnable[] actions;

    private ArrayCallback(DateField data, int[] indices, int count, Runnable[] actions) {
        this.data = data;
        this.indices = indices;
        this.count = count;
        this.actions = actions;
    }

    public static b_2 create(DateField data, int[] indices, int count, Runnable[] actions) {
        return new ArrayCallback(data, indices, count, actions);
    }

    @Override
    public void a(a_2 evt) {
        NetworkService.access$4700(data, indices, count, actions, evt);
    }
}
