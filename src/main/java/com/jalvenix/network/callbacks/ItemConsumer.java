/*
 * Implements m by casting each received object to ac and passing it, with the wrapped m delegate,
 * to NetworkService.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.z.m;

final class ItemConsumer implements m {
    private final m delegate;

    private ItemConsumer(m delegate) {
        this.delegate = delegate;
    }

    public static m create(m delegate) {
        return new ItemConsumer(delegate);
    }

    @Override
    public void a(Object stored) {
        // Any non-ac value throws ClassCastException at this cast.
        NetworkService.access$6900(delegate, (ac) stored);
    }
}
