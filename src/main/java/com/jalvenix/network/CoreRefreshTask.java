/*
 * A Runnable tied to one z value; each run passes it to NetworkCore.access$9200.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class CoreRefreshTask implements Runnable {
    private final z source;

    private CoreRefreshTask(final z source) {
        this.source = source;
    }

    public static Runnable create(final z source) {
        return new CoreRefreshTask(source);
    }

    @Override
    public void run() {
        NetworkCore.access$9200(source);
    }
}
