/*
 * Runnable that stores one z task and passes it to a static NetworkService method whenever it
 * runs.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.z;

final class SaveRunnable2 implements Runnable {
    private final z task;

    private SaveRunnable2(z task) {
        this.task = task;
    }

    public static Runnable create(z task) {
        return new SaveRunnable2(task);
    }

    @Override
    public void run() {
        NetworkService.access$6400(task);
    }
}
