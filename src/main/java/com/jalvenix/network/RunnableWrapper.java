/*
 * Wraps a Runnable so that running the wrapper calls NetworkCore.access$5200 with it, instead of
 * running it directly. Whether and when the inner Runnable runs depends on that method.
 */
package com.jalvenix.network;

final class RunnableWrapper implements Runnable {
    private final Runnable runnable;

    private RunnableWrapper(final Runnable runnable) {
        this.runnable = runnable;
    }

    public static Runnable create(final Runnable runnable) {
        return new RunnableWrapper(runnable);
    }

    @Override
    public void run() {
        NetworkCore.access$5200(runnable);
    }
}
