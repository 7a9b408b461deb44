/*
 * Binds a NetworkCache and a z store. When a is called, it forwards both with the a_2 result to
 * NetworkCache.access$4100.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.z;

final class StoreListener implements b_2 {
    private final NetworkCache cache;
    private final z store;

    private StoreListener(NetworkCache cache, z store) {
        this.cache = cache;
        this.store = store;
    }

    public static b_2 create(NetworkCache cache, z store) {
        return new StoreListener(cache, store);
    }

    @Override
    public void a(a_2 result) {
        NetworkCache.access$4100(cache, store, result);
    }
}
