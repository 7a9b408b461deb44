/*
 * Stores one ArrayList as given; every a(a_2) call sends that same list and the call's argument to
 * NetworkManager.access$10900.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

import java.util.ArrayList;

final class ItemsCallbackC implements b_2 {
    private final ArrayList items;

    private ItemsCallbackC(ArrayList items) {
        this.items = items;
    }

    public static b_2 create(ArrayList items) {
        return new ItemsCallbackC(items);
    }

    @Override
    public void a(a_2 param) {
        NetworkManager.access$10900(items, param);
    }
}
