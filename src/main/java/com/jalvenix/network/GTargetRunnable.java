/*
 * Holds one g_2 and, when run is called, passes it to a static NetworkService method.
 */
package com.jalvenix.network;

import com.codename1.h.g_2;

/*package*/ final class GTargetRunnable implements Runnable {

    private final g_2 gTarget;

    private GTargetRunnable(g_2 gTarget) {
        this.gTarget = gTarget;
    }

    public static Runnable create(g_2 gTarget) {
        return new GTargetRunnable(gTarget);
    }

    @Override
    public void run() {
        // Each invocation forwards the same stored reference again.
        NetworkService.access$15100(gTarget);
    }
}
