package com.jalvenix.network;

import com.codename1.y.z;

/**
 * Runnable deferring NetworkCore.access$9200 for one captured z.
 */
final class RefreshTask implements Runnable {
    private final z source;

    private RefreshTask(final z source) {
        this.source = source;
    }

    public static Runnable create(final z source) {
        return new RefreshTask(source);
    }

    @Override
    public void run() {
        NetworkCore.access$9200(source);
    }
}
