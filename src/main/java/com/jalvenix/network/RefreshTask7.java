/*
 * Packages a z value into a Runnable whose run passes it to the static
 * NetworkRequestHandler.refresh; the value is fixed when create is called.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class RefreshTask7 implements Runnable {

    private final z task;

    private RefreshTask7(final z task) {
        super();

        this.task = task;
    }

    public static Runnable create(final z task) {
        return new RefreshTask7(task);
    }

    @Override
    public void run() {
        NetworkRequestHandler.refresh(this.task);
    }
}
