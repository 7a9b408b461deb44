/*
 * Holds another Runnable and, when run, gives it to a static NetworkCore method rather than
 * calling its run itself.
 */
package com.jalvenix.network;

/**
 * Runnable that hands another runnable to {@link NetworkCore}.
 */
final class RunnableWrapperTask implements Runnable {
    private final Runnable task;

    private RunnableWrapperTask(Runnable runnable) {
        task = runnable;
    }

    /**
     * A new wrapper is made per call, with the inner task stored unchanged.
     */
    public static Runnable create(Runnable runnable) {
        return new RunnableWrapperTask(runnable);
    }

    @Override
    public void run() {
        NetworkCore.access$5300(task);
    }
}
