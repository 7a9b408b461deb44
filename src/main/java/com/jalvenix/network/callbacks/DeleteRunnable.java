/*
 * Runnable holding one z object and passing it to a static NetworkService method each time it
 * runs.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.z;

final class DeleteRunnable implements Runnable {
    private final z task;

    private DeleteRunnable(z task) {
        this.task = task;
    }

    public static Runnable create(z task) {
        return new DeleteRunnable(task);
    }

    @Override
    public void run() {
        NetworkService.access$6200(task);
    }
}
