/*
 * Same inputs as StoreListener, but on a it hands the cache, store and a_2 result to
 * NetworkCache.access$4400 instead.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.z;

final class StoreRefreshListener implements b_2 {
    private final NetworkCache cache;
    private final z store;

    private StoreRefreshListener(NetworkCache cache, z store) {
        this.cache = cache;
        this.store = store;
    }

    public static b_2 create(NetworkCache cache, z store) {
        return new StoreRefreshListener(cache, store);
    }

    @Override
    public void a(a_2 result) {
        NetworkCache.access$4400(cache, store, result);
    }
}
