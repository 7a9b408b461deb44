/*
 * Takes the same four values as ArrayCallback (a DateField, an index array, a count and a Runnable
 * array) but forwards them with the event to a different static NetworkService method.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class IndexedCallback implements b_2 {
    private final DateField data;
    /**
     * The arrays are held by reference, so later edits by the caller are visible when a runs.
     */
    private final int[] indices;
    private final int count;
    private final Runnable[] actions;

    private IndexedCallback(DateField data, int[] indices, int count, Runnable[] actions) {
        this.data = data;
        this.indices = indices;
        this.count = count;
        this.actions = actions;
    }

    public static b_2 create(DateField data, int[] indices, int count, Runnable[] actions) {
        return new IndexedCallback(data, indices, count, actions);
    }

    @Override
    public void a(a_2 evt) {
        NetworkService.access$6500(data, indices, count, actions, evt);
    }
}
