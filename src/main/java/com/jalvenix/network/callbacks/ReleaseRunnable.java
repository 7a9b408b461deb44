/*
 * Runnable storing one z target and passing it to a static NetworkService method each time it
 * runs.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.z;

final class ReleaseRunnable implements Runnable {
    private final z target;

    private ReleaseRunnable(z target) {
        this.target = target;
    }

    public static Runnable create(z target) {
        return new ReleaseRunnable(target);
    }

    @Override
    public void run() {
        NetworkService.access$8100(target);
    }
}
