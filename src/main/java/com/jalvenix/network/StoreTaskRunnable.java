/*
 * Holds only a z store; running it calls the static NetworkCache.access$5800 with that store.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class StoreTaskRunnable implements Runnable {
    private final z store;

    private StoreTaskRunnable(z store) {
        this.store = store;
    }

    public static Runnable create(z store) {
        return new StoreTaskRunnable(store);
    }

    @Override
    public void run() {
        NetworkCache.access$5800(store);
    }
}
