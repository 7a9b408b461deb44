/*
 * Shared, field-free Runnable that on each run fetches the app from GroupChartStub.getApp() and
 * calls its onStop.
 */
package com.jalvenix.network;

final class StopRunnable implements Runnable {
    private static final StopRunnable INSTANCE = new StopRunnable();

    private StopRunnable() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        GroupChartStub.getApp().onStop();
    }
}
