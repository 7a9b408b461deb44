/*
 * Wraps another Runnable; running this one passes the wrapped task to
 * RequestDispatcher.access$4600 instead of calling the task's run itself.
 */
package com.jalvenix.network;

final class DeferredTask implements Runnable
{
    private final Runnable task;
    
    private DeferredTask(final Runnable task) {
        this.task = task;
    }
    
    public static Runnable create(final Runnable runnable) {
        return new DeferredTask(runnable);
    }
    
    @Override
    public void run() {
        RequestDispatcher.access$4600(this.task);
    }
}
