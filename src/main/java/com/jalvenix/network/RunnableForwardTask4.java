package com.jalvenix.network;

/**
 * Forwards the wrapped task to access$7700 on {@link NetworkClient}.
 */
final class RunnableForwardTask4 implements Runnable {
    private final Runnable task;

    /**
     * Wraps the task without running it.
     */
    private RunnableForwardTask4(Runnable task) {
        this.task = task;
    }

    public static Runnable create(Runnable task) {
        return new RunnableForwardTask4(task);
    }

    @Override
    public void run() {
        // Whether and when the task runs is left to access$7700.
        NetworkClient.access$7700(task);
    }
}
