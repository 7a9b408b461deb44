/*
 * Captures six StatusBar references and one TimePicker so NetworkController.runFetchStateTask can
 * run later as a Runnable; run forwards them in the same order they were given to create.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.StatusBar;
import com.jalvenix.network.callbacks.TimePicker;

final class FetchStateTaskRunnable implements Runnable {
    private final StatusBar statusBar;
    private final StatusBar statusBar2;
    private final StatusBar statusBar3;
    private final StatusBar statusBar4;
    private final StatusBar statusBar5;
    private final StatusBar statusBar6;
    private final TimePicker timePicker;

    /**
     * All six StatusBar parameters share a type, so the compiler cannot catch a reordering:
     * statusBar3 supplied third to create must land third in the run call, or the controller would
     * act on the wrong bar.
     */
    private FetchStateTaskRunnable(StatusBar statusBar, StatusBar statusBar2, StatusBar statusBar3, StatusBar statusBar4, StatusBar statusBar5, StatusBar statusBar6, TimePicker timePicker) {
        this.statusBar = statusBar;
        this.statusBar2 = statusBar2;
        this.statusBar3 = statusBar3;
        this.statusBar4 = statusBar4;
        this.statusBar5 = statusBar5;
        this.statusBar6 = statusBar6;
        this.timePicker = timePicker;
    }

    public static Runnable create(StatusBar statusBar, StatusBar statusBar2, StatusBar statusBar3, StatusBar statusBar4, StatusBar statusBar5, StatusBar statusBar6, TimePicker timePicker) {
        return new FetchStateTaskRunnable(statusBar, statusBar2, statusBar3, statusBar4, statusBar5, statusBar6, timePicker);
    }

    @Override
    public void run() {
        NetworkController.runFetchStateTask(statusBar, statusBar2, statusBar3, statusBar4, statusBar5, statusBar6, timePicker);
    }
}
