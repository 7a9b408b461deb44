/*
 * On each a(a_2) call, forwards the captured NetworkManager, r listener, Boolean flags array and
 * task array, then the argument, to NetworkManager.access$3500.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;

final class ListenerTasksCallback implements b_2 {
    private final NetworkManager owner;
    private final r listener;
    /**
     * This is Boolean[] rather than boolean[], so its elements can hold null as well as true or
     * false.
     */
    private final Boolean[] flags;
    private final Runnable[] tasks;

    private ListenerTasksCallback(NetworkManager owner, r listener, Boolean[] flags, Runnable[] tasks) {
        this.owner = owner;
        this.listener = listener;
        this.flags = flags;
        this.tasks = tasks;
    }

    public static b_2 create(NetworkManager owner, r listener, Boolean[] flags, Runnable[] tasks) {
        return new ListenerTasksCallback(owner, listener, flags, tasks);
    }

    @Override
    public void a(a_2 param) {
        NetworkManager.access$3500(owner, listener, flags, tasks, param);
    }
}
