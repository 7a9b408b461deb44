/*
 * Holds an ExtendedForm, a task array and an r listener, and on run() passes them, in that order,
 * to NetworkManager.access$12000.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.ExtendedForm;

final class TargetTasksRunnable implements Runnable {
    private final ExtendedForm target;
    /**
     * The array reference is shared with the creator, not copied.
     */
    private final Runnable[] tasks;
    private final r listener;

    private TargetTasksRunnable(ExtendedForm target, Runnable[] tasks, r listener) {
        this.target = target;
        this.tasks = tasks;
        this.listener = listener;
    }

    public static Runnable create(ExtendedForm target, Runnable[] tasks, r listener) {
        return new TargetTasksRunnable(target, tasks, listener);
    }

    @Override
    public void run() {
        NetworkManager.access$12000(target, tasks, listener);
    }
}
