/*
 * Holds one Runnable. On a, it casts the value to ResponseEvent and passes both to
 * NetworkCache.access$6200; a non-null value of another type throws ClassCastException.
 */
package com.jalvenix.network;

import com.codename1.z.m;
import com.jalvenix.network.model.ResponseEvent;

final class RunnableHandler implements m {
    private final Runnable task;

    private RunnableHandler(Runnable task) {
        this.task = task;
    }

    public static m create(Runnable task) {
        return new RunnableHandler(task);
    }

    @Override
    public void a(Object value) {
        NetworkCache.access$6200(task, (ResponseEvent) value);
    }
}
