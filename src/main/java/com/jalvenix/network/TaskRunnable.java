/*
 * Wraps one z so that a later run() passes it to NetworkManager.access$13400; running it again
 * repeats the call.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class TaskRunnable implements Runnable {
    private final z task;

    private TaskRunnable(z task) {
        this.task = task;
    }

    public static Runnable create(z task) {
        return new TaskRunnable(task);
    }

    @Override
    public void run() {
        NetworkManager.access$13400(task);
    }
}
