/*
 * Pairs an r listener with a task array. Each run() hands both to NetworkManager.access$3300, and
 * a further run() repeats the call.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class ListenerTasksRunnable implements Runnable {
    private final r listener;
    private final Runnable[] tasks;

    private ListenerTasksRunnable(r listener, Runnable[] tasks) {
        this.listener = listener;
        this.tasks = tasks;
    }

    public static Runnable create(r listener, Runnable[] tasks) {
        return new ListenerTasksRunnable(listener, tasks);
    }

    @Override
    public void run() {
        NetworkManager.access$3300(listener, tasks);
    }
}
