/*
 * Captures a long by value at creation and passes it to RequestDispatcher.access$4500 on each run.
 */
package com.jalvenix.network;

final class LongArgRunnable implements Runnable {
    private final long timestamp;

    private LongArgRunnable(long timestamp) {
        this.timestamp = timestamp;
    }

    public static Runnable create(long timestamp) {
        return new LongArgRunnable(timestamp);
    }

    @Override
    public void run() {
        RequestDispatcher.access$4500(timestamp);
    }
}
