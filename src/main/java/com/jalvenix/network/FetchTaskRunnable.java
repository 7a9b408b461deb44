/*
 * Defers NetworkController.runFetchTask behind Runnable by storing six StatusBar references and a
 * TimePicker; run passes them on in creation order.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.StatusBar;
import com.jalvenix.network.callbacks.TimePicker;

final class FetchTaskRunnable implements Runnable {
    /**
     * Fields are final and set once, so repeated run calls forward identical references each time.
     */
    private final StatusBar statusBar;
    private final StatusBar statusBar2;
    private final StatusBar statusBar3;
    private final StatusBar statusBar4;
    private final StatusBar statusBar5;
    private final StatusBar statusBar6;
    private final TimePicker timePicker;

    /**
     * Because the six StatusBar arguments are interchangeable to the compiler, keeping statusBar
     * through statusBar6 in one consistent order across create, this constructor and run is what
     * keeps each bar mapped to its intended slot.
     */
    private FetchTaskRunnable(StatusBar statusBar, StatusBar statusBar2, StatusBar statusBar3, StatusBar statusBar4, StatusBar statusBar5, StatusBar statusBar6, TimePicker timePicker) {
        this.statusBar = statusBar;
        this.statusBar2 = statusBar2;
        this.statusBar3 = statusBar3;
        this.statusBar4 = statusBar4;
        this.statusBar5 = statusBar5;
        this.statusBar6 = statusBar6;
        this.timePicker = timePicker;
    }

    public static Runnable create(StatusBar statusBar, StatusBar statusBar2, StatusBar statusBar3, StatusBar statusBar4, StatusBar statusBar5, StatusBar statusBar6, TimePicker timePicker) {
        return new FetchTaskRunnable(statusBar, statusBar2, statusBar3, statusBar4, statusBar5, statusBar6, timePicker);
    }

    @Override
    public void run() {
        NetworkController.runFetchTask(statusBar, statusBar2, statusBar3, statusBar4, statusBar5, statusBar6, timePicker);
    }
}
