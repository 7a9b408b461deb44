/*
 * Defers NetworkController.runCloseTask: create keeps the context reference and every run call
 * hands that same reference over.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class CloseTaskRunnable implements Runnable {
    private final z context;

    private CloseTaskRunnable(z context) {
        this.context = context;
    }

    public static Runnable create(z context) {
        return new CloseTaskRunnable(context);
    }

    @Override
    public void run() {
        NetworkController.runCloseTask(context);
    }
}
