/*
 * Wraps one Runnable and, when run, passes it to a static NetworkService method instead of calling
 * it directly.
 */
package com.jalvenix.network.callbacks;

final class DeferredRunnable2 implements Runnable {
    private final Runnable action;

    private DeferredRunnable2(Runnable action) {
        this.action = action;
    }

    public static Runnable create(Runnable action) {
        return new DeferredRunnable2(action);
    }

    @Override
    public void run() {
        NetworkService.access$4200(action);
    }
}
