/*
 * Captures an inventory, an index array, a task array and an r listener, then forwards all four
 * plus the a(a_2) argument to NetworkManager.access$12100.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.DateField;

final class IndexedTasksCallback implements b_2 {
    private final DateField inventory;
    private final int[] indexes;
    private final Runnable[] tasks;
    private final r listener;

    private IndexedTasksCallback(DateField inventory, int[] indexes, Runnable[] tasks, r listener) {
        this.inventory = inventory;
        // The arrays are stored by reference, so the callee sees any element changes made after
        // create returns.
        this.indexes = indexes;
        this.tasks = tasks;
        this.listener = listener;
    }

    public static b_2 create(DateField inventory, int[] indexes, Runnable[] tasks, r listener) {
        return new IndexedTasksCallback(inventory, indexes, tasks, listener);
    }

    @Override
    public void a(a_2 param) {
        NetworkManager.access$12100(inventory, indexes, tasks, listener, param);
    }
}
