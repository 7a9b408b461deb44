/*
 * Implements m by passing its stored ArrayList and the a(Object) argument to
 * NetworkManager.access$11000, leaving the argument as Object with no cast.
 */
package com.jalvenix.network;

import com.codename1.z.m;

import java.util.ArrayList;

final class ItemsErrorHandler implements m {
    private final ArrayList items;

    private ItemsErrorHandler(ArrayList items) {
        this.items = items;
    }

    public static m create(ArrayList items) {
        return new ItemsErrorHandler(items);
    }

    @Override
    public void a(Object param) {
        NetworkManager.access$11000(items, param);
    }
}
