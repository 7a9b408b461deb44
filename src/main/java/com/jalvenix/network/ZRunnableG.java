/*
 * Holds a single z and hands it to a static NetworkService method each time run executes.
 */
package com.jalvenix.network;

import com.codename1.y.z;

/*package*/ final class ZRunnableG implements Runnable {

    private final z zTarget;

    private ZRunnableG(z zTarget) {
        this.zTarget = zTarget;
    }

    public static Runnable create(z zTarget) {
        return new ZRunnableG(zTarget);
    }

    @Override
    public void run() {
        // This has the same shape as ZRunnable, but a different NetworkService method receives the
        // z.
        NetworkService.access$16600(zTarget);
    }
}
