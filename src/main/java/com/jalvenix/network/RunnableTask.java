/*
 * Wraps a Runnable so that running this task passes the wrapped task to NetworkCore instead of
 * running it directly.
 */
package com.jalvenix.network;

/**
 * Runnable that hands another runnable to {@link NetworkCore}.
 */
final class RunnableTask implements Runnable {
    private final Runnable task;

    private RunnableTask(Runnable runnable) {
        task = runnable;
    }

    public static Runnable create(Runnable runnable) {
        return new RunnableTask(runnable);
    }

    @Override
    public void run() {
        // Whether the wrapped task ever runs is decided by NetworkCore.
        NetworkCore.access$3900(task);
    }
}
