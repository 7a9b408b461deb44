/*
 * Captures five arguments so that NetworkController.runApplyTask can be deferred and invoked later
 * through the plain Runnable interface. create builds the instance, and each run call forwards the
 * stored references unchanged and in their original order.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.StatusBar;
import com.jalvenix.network.callbacks.TimePicker;

final class ApplyTaskRunnable implements Runnable {
    /**
     * The array is held by reference, so element changes made elsewhere after create are visible
     * when run executes.
     */
    private final String[] strings;
    private final Runnable[] runnables;
    private final StatusBar statusBar;
    private final r resource;
    private final TimePicker timePicker;

    private ApplyTaskRunnable(String[] strings, Runnable[] runnables, StatusBar statusBar, r resource, TimePicker timePicker) {
        this.strings = strings;
        this.runnables = runnables;
        this.statusBar = statusBar;
        this.resource = resource;
        this.timePicker = timePicker;
    }

    public static Runnable create(String[] strings, Runnable[] runnables, StatusBar statusBar, r resource, TimePicker timePicker) {
        return new ApplyTaskRunnable(strings, runnables, statusBar, resource, timePicker);
    }

    @Override
    public void run() {
        NetworkController.runApplyTask(strings, runnables, statusBar, resource, timePicker);
    }
}
