/*
 * One shared Runnable with no state; every run calls a no-argument static method on
 * NetworkService.
 */
package com.jalvenix.network.callbacks;

final class ReloadSettingsTask implements Runnable {
    private static final ReloadSettingsTask INSTANCE = new ReloadSettingsTask();

    private ReloadSettingsTask() {
    }

    public static Runnable instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        NetworkService.access$5400();
    }
}
