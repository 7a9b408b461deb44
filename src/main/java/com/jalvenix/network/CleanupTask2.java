/*
 * Packages a z value into a Runnable that passes it to the static NetworkRequestHandler.cleanup
 * when run; the value is fixed at creation.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class CleanupTask2 implements Runnable {

    private final z task;

    private CleanupTask2(final z task) {
        super();

        this.task = task;
    }

    public static Runnable create(final z task) {
        return new CleanupTask2(task);
    }

    @Override
    public void run() {
        NetworkRequestHandler.cleanup(this.task);
    }
}
