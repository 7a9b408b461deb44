/*
 * Defers NetworkCore.access$10700 on one captured z value until run is called. Each create call
 * builds a new task.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class CloseTask implements Runnable {
    private final z source;

    private CloseTask(final z source) {
        this.source = source;
    }

    public static Runnable create(final z source) {
        return new CloseTask(source);
    }

    @Override
    public void run() {
        NetworkCore.access$10700(source);
    }
}
