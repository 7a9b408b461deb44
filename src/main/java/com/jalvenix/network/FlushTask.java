/*
 * Defers NetworkCore.access$10000 on one captured z value. CloseTask and PageUpdateTask have the
 * same shape but call other entry points.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class FlushTask implements Runnable {
    private final z source;

    private FlushTask(final z source) {
        this.source = source;
    }

    public static Runnable create(final z source) {
        return new FlushTask(source);
    }

    @Override
    public void run() {
        NetworkCore.access$10000(source);
    }
}
