/*
 * Holds one z value and on run passes it to NetworkRequestHandler.access$4500. The value is fixed
 * when create is called.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class ContextCloseRunnable implements Runnable {
    private final z context;

    private ContextCloseRunnable(z context) {
        this.context = context;
    }

    public static Runnable create(z context) {
        return new ContextCloseRunnable(context);
    }

    @Override
    public void run() {
        NetworkRequestHandler.access$4500(context);
    }
}
