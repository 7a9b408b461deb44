/*
 * Captures a raw ArrayList by reference. When a is called, it forwards that list and the a_2
 * result to NetworkCache.access$6400.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import java.util.ArrayList;

final class ItemsCompletionListener implements b_2 {
    private final ArrayList items;

    private ItemsCompletionListener(ArrayList items) {
        this.items = items;
    }

    public static b_2 create(ArrayList items) {
        return new ItemsCompletionListener(items);
    }

    @Override
    public void a(a_2 result) {
        NetworkCache.access$6400(items, result);
    }
}
