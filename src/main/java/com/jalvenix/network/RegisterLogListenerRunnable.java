/*
 * run() looks up the app through GroupChartStub.getApp() at call time, not at creation, so it acts
 * on whichever instance getApp returns when it runs.
 */
package com.jalvenix.network;

/**
 * Stateless singleton that calls the running AppLauncher's registerLogListener.
 */
final class RegisterLogListenerRunnable implements Runnable {
    private static final RegisterLogListenerRunnable INSTANCE = new RegisterLogListenerRunnable();

    private RegisterLogListenerRunnable() {
    }

    public static Runnable getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        GroupChartStub.getApp().registerLogListener();
    }
}
