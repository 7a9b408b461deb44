/*
 * Keeps a reference to the caller's ArrayList and passes it, together with each a(a_2) argument,
 * to NetworkManager.access$10400.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

import java.util.ArrayList;

final class ItemsCallbackB implements b_2 {
    private final ArrayList items;

    private ItemsCallbackB(ArrayList items) {
        this.items = items;
    }

    public static b_2 create(ArrayList items) {
        return new ItemsCallbackB(items);
    }

    @Override
    public void a(a_2 param) {
        NetworkManager.access$10400(items, param);
    }
}
