/*
 * Captures a NetworkCache, a Runnable array, an ExtendedForm, two r values and a fallback
 * Runnable. When a is called, it forwards all six with the a_2 result to NetworkCache.access$3700,
 * in constructor order.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.ExtendedForm;

final class CacheListener implements b_2 {
    private final NetworkCache cache;
    private final Runnable[] tasks;
    private final ExtendedForm info;
    private final r first;
    private final r second;
    /**
     * This class only stores and hands on the fallback; it never runs it itself.
     */
    private final Runnable fallback;

    private CacheListener(NetworkCache cache, Runnable[] tasks, ExtendedForm info, r first, r second, Runnable fallback) {
        this.cache = cache;
        this.tasks = tasks;
        this.info = info;
        this.first = first;
        this.second = second;
        this.fallback = fallback;
    }

    public static b_2 create(NetworkCache cache, Runnable[] tasks, ExtendedForm info, r first, r second, Runnable fallback) {
        return new CacheListener(cache, tasks, info, first, second, fallback);
    }

    @Override
    public void a(a_2 result) {
        NetworkCache.access$3700(cache, tasks, info, first, second, fallback, result);
    }
}
