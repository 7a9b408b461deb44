/*
 * Wraps a Runnable so that each a(evt) call passes the stored task and the event to
 * DocumentListDialog.access$7600. The task itself is not run here.
 */
package com.jalvenix.network.callbacks;

final class RunnableCallback implements com.codename1.y.b.b_2 {
    private final Runnable task;

    private RunnableCallback(Runnable task) {
        this.task = task;
    }

    public static com.codename1.y.b.b_2 create(Runnable task) {
        return new RunnableCallback(task);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        DocumentListDialog.access$7600(task, evt);
    }
}
