/*
 * Holds one NetworkCache and, when a is called, passes it together with the a_2 result to
 * NetworkCache.access$4300.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class CacheFlushListener implements b_2 {
    private final NetworkCache cache;

    private CacheFlushListener(NetworkCache cache) {
        this.cache = cache;
    }

    public static b_2 create(NetworkCache cache) {
        return new CacheFlushListener(cache);
    }

    @Override
    public void a(a_2 result) {
        NetworkCache.access$4300(cache, result);
    }
}
