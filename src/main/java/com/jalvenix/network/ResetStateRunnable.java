/*
 * The app is fetched from GroupChartStub.getApp() on each run, so the shared instance needs no
 * captured reference and reaches whatever instance getApp returns at that moment.
 */
package com.jalvenix.network;

/**
 * Stateless singleton that calls the running AppLauncher's resetState.
 */
final class ResetStateRunnable implements Runnable {
    private static final ResetStateRunnable INSTANCE = new ResetStateRunnable();

    private ResetStateRunnable() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        GroupChartStub.getApp().resetState();
    }
}
