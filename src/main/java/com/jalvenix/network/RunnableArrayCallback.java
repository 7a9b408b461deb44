/*
 * Captures an f_2 source, an r dispatcher and a Runnable array. When a is called, it forwards all
 * three and the a_2 result to NetworkRequestHandler.access$8600; the array is shared by reference.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.codename1.y.r;

final class RunnableArrayCallback implements b_2 {
    private final f_2 source;
    private final r dispatcher;
    private final Runnable[] tasks;

    private RunnableArrayCallback(f_2 source, r dispatcher, Runnable[] tasks) {
        this.source = source;
        this.dispatcher = dispatcher;
        this.tasks = tasks;
    }

    public static b_2 create(f_2 source, r dispatcher, Runnable[] tasks) {
        return new RunnableArrayCallback(source, dispatcher, tasks);
    }

    @Override
    public void a(a_2 result) {
        NetworkRequestHandler.access$8600(source, dispatcher, tasks, result);
    }
}
