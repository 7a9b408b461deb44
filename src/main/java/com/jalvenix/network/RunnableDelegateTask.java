/*
 * Wraps another Runnable and, when run, hands it to NetworkClient.access$7700 instead of running
 * it directly, so whether and when the delegate executes is up to access$7700.
 */
package com.jalvenix.network;

/**
 * Delegate runnable that forwards to access$7700 on {@link NetworkClient}.
 */
final class RunnableDelegateTask implements Runnable {
    private final Runnable delegate;

    private RunnableDelegateTask(Runnable delegate) {
        this.delegate = delegate;
    }

    public static Runnable create(Runnable delegate) {
        return new RunnableDelegateTask(delegate);
    }

    @Override
    public void run() {
        NetworkClient.access$7700(delegate);
    }
}
