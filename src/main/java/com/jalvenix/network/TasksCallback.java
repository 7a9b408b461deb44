/*
 * Event listener that passes its captured runnable array, together with each incoming event, to
 * NetworkCache.runCallback every time it fires.
 */
package com.jalvenix.network;

final class TasksCallback implements com.codename1.y.b.b_2 {
    private final Runnable[] tasks;

    private TasksCallback(Runnable[] tasks) {
        this.tasks = tasks;
    }

    public static com.codename1.y.b.b_2 create(Runnable[] tasks) {
        return new TasksCallback(tasks);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        NetworkCache.runCallback(this.tasks, event);
    }
}
