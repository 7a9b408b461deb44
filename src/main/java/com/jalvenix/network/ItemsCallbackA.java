/*
 * Holds one ArrayList and forwards it, with each a(a_2) argument, to NetworkManager.access$10200.
 * The list is the caller's own object, not a copy.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

import java.util.ArrayList;

final class ItemsCallbackA implements b_2 {
    private final ArrayList items;

    private ItemsCallbackA(ArrayList items) {
        this.items = items;
    }

    public static b_2 create(ArrayList items) {
        return new ItemsCallbackA(items);
    }

    @Override
    public void a(a_2 param) {
        NetworkManager.access$10200(items, param);
    }
}
