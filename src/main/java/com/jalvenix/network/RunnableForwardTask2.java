package com.jalvenix.network;

/**
 * Forwards the wrapped task to access$9100 on {@link NetworkClient}.
 */
final class RunnableForwardTask2 implements Runnable {
    private final Runnable task;

    /**
     * Wraps the task without running it.
     */
    private RunnableForwardTask2(Runnable task) {
        this.task = task;
    }

    public static Runnable create(Runnable task) {
        return new RunnableForwardTask2(task);
    }

    @Override
    public void run() {
        // Whether and when the task runs is left to access$9100.
        NetworkClient.access$9100(task);
    }
}
