/*
 * Packages a z value into a Runnable whose run passes it to the static
 * NetworkRequestHandler.scheduleTask; the value is captured once, at creation.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class ScheduleTask implements Runnable {

    private final z task;

    private ScheduleTask(final z task) {
        super();

        this.task = task;
    }

    public static Runnable create(final z task) {
        return new ScheduleTask(task);
    }

    @Override
    public void run() {
        NetworkRequestHandler.scheduleTask(this.task);
    }
}
