/*
 * Captures one context object so that a later run() passes it to NetworkController.runInContext;
 * the field is final and set once.
 */
package com.jalvenix.network;

final class ContextRunnable implements Runnable {
    private final com.codename1.y.z context;

    private ContextRunnable(com.codename1.y.z ctx) {
        context = ctx;
    }

    public static Runnable create(com.codename1.y.z ctx) {
        return new ContextRunnable(ctx);
    }

    @Override
    public void run() {
        NetworkController.runInContext(context);
    }
}
