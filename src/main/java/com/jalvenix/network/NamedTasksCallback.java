/*
 * Implements e_2, whose a method takes two ints. Each call passes the five captured values and
 * then both ints, unchanged, to NetworkManager.access$3400.
 */
package com.jalvenix.network;

import com.codename1.y.b.e_2;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.NavigationContainer;

final class NamedTasksCallback implements e_2 {
    private final NavigationContainer source;
    private final String[] names;
    private final Boolean[] flags;
    private final r listener;
    private final Runnable[] tasks;

    private NamedTasksCallback(NavigationContainer source, String[] names, Boolean[] flags,
            r listener, Runnable[] tasks) {
        this.source = source;
        this.names = names;
        this.flags = flags;
        this.listener = listener;
        this.tasks = tasks;
    }

    public static e_2 create(NavigationContainer source, String[] names, Boolean[] flags,
            r listener, Runnable[] tasks) {
        return new NamedTasksCallback(source, names, flags, listener, tasks);
    }

    @Override
    public void a(int param1, int param2) {
        // param1 and param2 are both int, so swapping them still compiles. Keep them last and in
        // this order to match the callee.
        NetworkManager.access$3400(source, names, flags, listener, tasks, param1, param2);
    }
}
