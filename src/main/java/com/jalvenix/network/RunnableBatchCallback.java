/*
 * Same shape as RunnableArrayCallback4, holding one Runnable array, but a forwards the array and
 * the a_2 to NetworkService.runRunnableBatch.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class RunnableBatchCallback implements b_2 {
    private final Runnable[] tasks;

    private RunnableBatchCallback(Runnable[] tasks) {
        this.tasks = tasks;
    }

    public static b_2 create(Runnable[] tasks) {
        return new RunnableBatchCallback(tasks);
    }

    @Override
    public void a(a_2 result) {
        NetworkService.runRunnableBatch(tasks, result);
    }
}
