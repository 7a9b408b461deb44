/*
 * Captures a String array, an int array, a Runnable array, a StatusBar, a DateField array and an r
 * value so NetworkController.runStringIntTask can run later as a Runnable; run forwards them in
 * creation order.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.StatusBar;

final class StringIntTaskRunnable implements Runnable {
    /**
     * Four of the six fields are arrays kept by reference, so the task reads whatever they hold
     * when run is called, not at creation.
     */
    private final String[] strings;
    private final int[] ints;
    private final Runnable[] runnables;
    private final StatusBar statusBar;
    private final DateField[] dateFields;
    private final r resource;

    private StringIntTaskRunnable(String[] strings, int[] ints, Runnable[] runnables, StatusBar statusBar, DateField[] dateFields, r resource) {
        this.strings = strings;
        this.ints = ints;
        this.runnables = runnables;
        this.statusBar = statusBar;
        this.dateFields = dateFields;
        this.resource = resource;
    }

    public static Runnable create(String[] strings, int[] ints, Runnable[] runnables, StatusBar statusBar, DateField[] dateFields, r resource) {
        return new StringIntTaskRunnable(strings, ints, runnables, statusBar, dateFields, resource);
    }

    @Override
    public void run() {
        NetworkController.runStringIntTask(strings, ints, runnables, statusBar, dateFields, resource);
    }
}
