/*
 * Same shape as ItemsCompletionListener, but on a it forwards the captured ArrayList and the a_2
 * result to NetworkCache.access$6600 instead.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import java.util.ArrayList;

final class ListCompletionListener implements b_2 {
    private final ArrayList items;

    private ListCompletionListener(ArrayList items) {
        this.items = items;
    }

    public static b_2 create(ArrayList items) {
        return new ListCompletionListener(items);
    }

    @Override
    public void a(a_2 result) {
        NetworkCache.access$6600(items, result);
    }
}
