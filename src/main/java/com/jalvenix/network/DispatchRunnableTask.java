/*
 * Wraps another Runnable: running this one passes the wrapped task to
 * RequestDispatcher.access$2300, and this class itself never calls task.run().
 */
package com.jalvenix.network;

final class DispatchRunnableTask implements Runnable
{
    private final Runnable task;
    
    private DispatchRunnableTask(final Runnable task) {
        this.task = task;
    }
    
    public static Runnable create(final Runnable runnable) {
        return new DispatchRunnableTask(runnable);
    }
    
    @Override
    public void run() {
        RequestDispatcher.access$2300(this.task);
    }
}
