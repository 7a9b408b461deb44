/*
 * Holds one Runnable and, when a receives an a_2 result, gives both to ContactForm.runRunnable;
 * the Runnable is not run directly here.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class RunnableResultCallback implements b_2 {
    private final Runnable task;

    private RunnableResultCallback(Runnable task) {
        this.task = task;
    }

    public static b_2 create(Runnable task) {
        return new RunnableResultCallback(task);
    }

    @Override
    public void a(a_2 result) {
        ContactForm.runRunnable(this.task, result);
    }
}
