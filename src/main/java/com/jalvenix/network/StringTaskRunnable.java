/*
 * Defers NetworkController.runStringTask behind the Runnable interface by storing six arguments;
 * create is the only entry point, and run passes them on unchanged and in order, as often as it is
 * invoked.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.StatusBar;
import com.jalvenix.network.callbacks.TimePicker;

final class StringTaskRunnable implements Runnable {
    /**
     * The String, Runnable and DateField arrays are referenced rather than copied, so updates made
     * to their elements before run are what the controller receives.
     */
    private final String[] strings;
    private final Runnable[] runnables;
    private final StatusBar statusBar;
    private final r resource;
    private final TimePicker timePicker;
    private final DateField[] dateFields;

    private StringTaskRunnable(String[] strings, Runnable[] runnables, StatusBar statusBar, r resource, TimePicker timePicker, DateField[] dateFields) {
        this.strings = strings;
        this.runnables = runnables;
        this.statusBar = statusBar;
        this.resource = resource;
        this.timePicker = timePicker;
        this.dateFields = dateFields;
    }

    public static Runnable create(String[] strings, Runnable[] runnables, StatusBar statusBar, r resource, TimePicker timePicker, DateField[] dateFields) {
        return new StringTaskRunnable(strings, runnables, statusBar, resource, timePicker, dateFields);
    }

    @Override
    public void run() {
        NetworkController.runStringTask(strings, runnables, statusBar, resource, timePicker, dateFields);
    }
}
