/*
 * Runnable that keeps one z object and hands it to a static NetworkService method on every run.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.z;

final class LoadRunnable2 implements Runnable {
    private final z task;

    private LoadRunnable2(z task) {
        this.task = task;
    }

    public static Runnable create(z task) {
        return new LoadRunnable2(task);
    }

    @Override
    public void run() {
        NetworkService.access$6100(task);
    }
}
