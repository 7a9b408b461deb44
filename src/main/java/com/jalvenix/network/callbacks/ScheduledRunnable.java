/*
 * Wraps one Runnable and on each run hands it to a static NetworkService method rather than
 * calling it directly.
 */
package com.jalvenix.network.callbacks;

final class ScheduledRunnable implements Runnable {
    private final Runnable action;

    private ScheduledRunnable(Runnable action) {
        this.action = action;
    }

    public static Runnable create(Runnable action) {
        return new ScheduledRunnable(action);
    }

    @Override
    public void run() {
        NetworkService.access$3900(action);
    }
}
