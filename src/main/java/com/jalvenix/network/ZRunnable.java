/*
 * Keeps one z and, when run is called, passes it to a static NetworkService method.
 */
package com.jalvenix.network;

import com.codename1.y.z;

/*package*/ final class ZRunnable implements Runnable {

    private final z zTarget;

    private ZRunnable(z zTarget) {
        this.zTarget = zTarget;
    }

    public static Runnable create(z zTarget) {
        return new ZRunnable(zTarget);
    }

    @Override
    public void run() {
        // Every run forwards the same stored reference again.
        NetworkService.access$14700(zTarget);
    }
}
