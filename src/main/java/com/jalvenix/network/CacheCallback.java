/*
 * Binds one NetworkCache instance, so a later call to a with an a_2 result forwards both to
 * NetworkCache.access$4000.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class CacheCallback implements b_2 {
    private final NetworkCache cache;

    private CacheCallback(NetworkCache cache) {
        this.cache = cache;
    }

    public static b_2 create(NetworkCache cache) {
        return new CacheCallback(cache);
    }

    @Override
    public void a(a_2 result) {
        NetworkCache.access$4000(cache, result);
    }
}
