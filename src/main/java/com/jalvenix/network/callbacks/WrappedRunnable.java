/*
 * Holds one Runnable and on each run hands it to a static NetworkService method rather than
 * running it itself.
 */
package com.jalvenix.network.callbacks;

final class WrappedRunnable implements Runnable {
    private final Runnable action;

    private WrappedRunnable(Runnable action) {
        this.action = action;
    }

    public static Runnable create(Runnable action) {
        return new WrappedRunnable(action);
    }

    @Override
    public void run() {
        NetworkService.access$4600(action);
    }
}
