/*
 * Defers NetworkController.runCallback: create stores the context reference, and each later run
 * call passes that same reference on.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class CallbackRunnable implements Runnable {
    private final z context;

    private CallbackRunnable(z context) {
        this.context = context;
    }

    public static Runnable create(z context) {
        return new CallbackRunnable(context);
    }

    @Override
    public void run() {
        NetworkController.runCallback(context);
    }
}
