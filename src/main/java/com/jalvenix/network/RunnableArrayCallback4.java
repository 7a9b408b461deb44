/*
 * Wraps a Runnable array in a b_2 whose a method passes the array and its a_2 argument to
 * NetworkService.runRunnableArray.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class RunnableArrayCallback4 implements b_2 {
    private final Runnable[] tasks;

    private RunnableArrayCallback4(Runnable[] tasks) {
        this.tasks = tasks;
    }

    public static b_2 create(Runnable[] tasks) {
        return new RunnableArrayCallback4(tasks);
    }

    @Override
    public void a(a_2 result) {
        NetworkService.runRunnableArray(tasks, result);
    }
}
