/*
 * Defers NetworkCache.access$5600 until run, passing the NetworkCache and the z store captured at
 * create.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class StoreRunnable implements Runnable {
    private final NetworkCache cache;
    private final z store;

    private StoreRunnable(NetworkCache cache, z store) {
        this.cache = cache;
        this.store = store;
    }

    public static Runnable create(NetworkCache cache, z store) {
        return new StoreRunnable(cache, store);
    }

    @Override
    public void run() {
        NetworkCache.access$5600(cache, store);
    }
}
